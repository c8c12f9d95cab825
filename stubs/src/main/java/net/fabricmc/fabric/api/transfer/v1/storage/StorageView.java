// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.fabricmc.fabric.api.transfer.v1.transaction.*;

/**
 * Lacks getAmount and getCapacity.
 */
public interface StorageView<T> {
	boolean isResourceBlank();
	T getResource();
	long extract(T resource, long maxAmount, Transaction transaction);
}
