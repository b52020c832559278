// Stand-in only (no such game class): what the world did that a player would see or hear, for the console and tests.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class Recorder {
	private static final List<String> LINES = new ArrayList<>();

	public static synchronized void record(String line) {
		LINES.add(line);
	}

	public static synchronized List<String> drain() {
		List<String> lines = new ArrayList<>(LINES);
		LINES.clear();
		return lines;
	}
}
