/*
 * Carries an answered question's number and points to MainActivity through EventBus.
 */
package com.pelsalor.adhdtest;

public class QuizEvent {

    public final int[] result;

    public QuizEvent(int[] result) {
        this.result = result;
    }

    public int[] getResult() {
        return result;
    }
	

}
