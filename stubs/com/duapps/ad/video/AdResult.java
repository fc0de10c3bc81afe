// Stand-in for the DU ad SDK's result of a video play, handed to onAdEnd; the game reads nothing
// from it.
package com.duapps.ad.video;

public class AdResult {
}
