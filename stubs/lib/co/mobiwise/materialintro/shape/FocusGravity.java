/*
 * Stand-in for MaterialIntroView (co.mobiwise.materialintro), which no registry serves: a one-time
 * hint laid over the screen. Only the members the app calls.
 */
package co.mobiwise.materialintro.shape;

public enum FocusGravity { LEFT, CENTER, RIGHT }
