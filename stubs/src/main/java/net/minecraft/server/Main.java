// Stand-in for net.minecraft.server.Main, written for running the inka mod here: loads the mod into a flat
// world and runs console commands from standard input, one a line.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Main {
	public static void main(String[] args) throws IOException {
		StandInServer server = StandInServer.start();
		System.out.println("ready");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			String result = server.run(line);
			if (!result.isEmpty())
				System.out.println(result);
		}
	}
}
