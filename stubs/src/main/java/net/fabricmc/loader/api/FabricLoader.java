// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;

public class FabricLoader {
	public static FabricLoader getInstance() { return new FabricLoader(); }
	public Path getConfigDir() { return Path.of("config"); }

	/**
	 * Builds new entrypoint objects per call; Fabric Loader returns shared ones.
	 */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"))) {
			for (JsonElement name : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
		} catch (Exception exception) {
			throw new IllegalStateException(exception);
		}
		return entrypoints;
	}
}
