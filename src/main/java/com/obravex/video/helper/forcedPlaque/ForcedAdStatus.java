/*
 * Integer event codes posted through the forced plaque LiveData on ad show, close and error.
 */
package com.obravex.video.helper.forcedPlaque;

public interface ForcedAdStatus {
    int Ad_Show = 4353;
    int Ad_Close_Video = 4354;
    int Ad_Close_Wallet = 4355;
    int Ad_Error_Video = 4356;
    int Ad_Error_Wallet = 4357;
}
