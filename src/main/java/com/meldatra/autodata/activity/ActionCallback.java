/*
 * Declares one no-argument action that dialog listeners are given to run.
 */
package com.meldatra.autodata.activity;

public interface ActionCallback {
	
	void execute();

}
