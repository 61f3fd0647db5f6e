/*
 * Two scaling modes, CROP and FIT, grouped in a holder class.
 */
package com.welnero.booth.face.changer;

public class ScalingUtilities {

	public enum ScalingLogic { CROP, FIT }
}
