/*
 * Carries an int code; MainActivity starts the quiz when it equals 1.
 */
package com.pelsalor.adhdtest;

public class StartEvent {

	    public final int result;

	    public StartEvent(int result) {
	        this.result = result;
	    }

	    public int getResult() {
	        return result;
	    }

}
