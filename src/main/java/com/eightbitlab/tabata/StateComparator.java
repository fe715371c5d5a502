/*
 * Compares two timer states by identity of their stage and status. A null value counts as having
 * null stage and status.
 */
package com.eightbitlab.tabata;

import com.eightbitlab.tabata.timer.TimerData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Treats two timer states as equal when their stage and status match
final class StateComparator extends Lambda implements Function2 {

	public static final StateComparator INSTANCE;

	@Override
	public Object invoke(Object lhs, Object rhs) {
		return this.areStatesEqual((TimerData) lhs, (TimerData) rhs);
	}

	public final boolean areStatesEqual(TimerData lhs, TimerData rhs) {
		// Two nulls are equal, and a null matches a non-null value only if that value's stage and
		// status are both null.
		return (lhs != null ? lhs.getStage() : null) == (rhs != null ? rhs.getStage() : null)
				&& (lhs != null ? lhs.getStatus() : null) == (rhs != null ? rhs.getStatus() : null);
	}

	static {
		INSTANCE = new StateComparator();
	}

	StateComparator() {
		// Declares an arity of two, matching invoke's two arguments.
		super(2);
	}
}
