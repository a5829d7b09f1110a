/*
 * Closed set of barcode-scan states with two data-free singletons, Initial and Result. Callers
 * compare against or pattern-match on the shared INSTANCE objects rather than creating new ones.
 */
package com.valmevik.todolist.user.device.barcode;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface BarcodeScanState {
	@StabilityInferred(parameters = 1)
	final class Initial implements BarcodeScanState {
		public static final int $stable = 0;
		@NotNull
		public static final BarcodeScanState.Initial INSTANCE = new BarcodeScanState.Initial();
	}

	@StabilityInferred(parameters = 1)
	final class Result implements BarcodeScanState {
		public static final int $stable = 0;
		@NotNull
		public static final BarcodeScanState.Result INSTANCE = new BarcodeScanState.Result();
	}
}
