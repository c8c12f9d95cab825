// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.fabricmc.fabric.api.transfer.v1.transaction.*;

/**
 * Lacks Fabric's Storage.extract.
 */
public interface Storage<T> extends Iterable<StorageView<T>> {
	long insert(T resource, long maxAmount, Transaction transaction);
}
