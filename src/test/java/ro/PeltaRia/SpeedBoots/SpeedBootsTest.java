package ro.PeltaRia.SpeedBoots;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// Each test runs the plug-in on the stand-in server through console lines.
public class SpeedBootsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private CraftServer server;

	private String start(String... files) throws Exception {
		folder.newFolder("plugins", "LobbySpeedBoots");
		for (int i = 0; i < files.length; i += 2) {
			write(files[i], files[i + 1]);
		}
		server = new CraftServer(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
		return run();
	}

	private String run(String... lines) throws Exception {
		for (String line : lines) {
			server.run(line);
		}
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	private void write(String name, String text) throws IOException {
		Files.write(new File(folder.getRoot(), "plugins/LobbySpeedBoots/" + name).toPath(), text.getBytes("UTF-8"));
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/LobbySpeedBoots/" + name).toPath()), "UTF-8");
	}

	private static void has(String text, String... parts) {
		for (String part : parts) {
			assertTrue(text, text.contains(part));
		}
	}

	@Test
	public void enableWritesTheFilesAndKeepsTextsAlreadyThere() throws Exception {
		has(start("limba.yml", "Limba: {Mesaje: {Acum-Fugi: Kept}}"), "LobbySpeedBoots by ExampleDev v1.0");
		assertEquals("Slots:\n  Boots: 1\n", read("config.yml"));
		assertEquals(10, read("limba.yml").split("Acum-").length);
		has(read("limba.yml"), "Acum-Fugi: Kept");
		assertEquals("{}\n", read("database.yml"));
	}
}
