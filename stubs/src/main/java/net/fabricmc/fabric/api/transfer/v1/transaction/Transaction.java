// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.*;

public class Transaction implements AutoCloseable {
	private final Deque<Runnable> undo = new ArrayDeque<>();
	private boolean committed;

	/**
	 * Fabric forbids a second open outer transaction.
	 */
	public static Transaction openOuter() { return new Transaction(); }
	public void onAbort(Runnable action) { undo.push(action); }
	public void commit() { committed = true; }
	public void close() { if (!committed) undo.forEach(Runnable::run); }
}
