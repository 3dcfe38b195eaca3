/*
 * JUnit tests drive the plug-in through a console-line server and check what it prints and the
 * YAML files it leaves in its data folder. start writes any given files and then builds the
 * server, which enables the plug-in. Every other helper relies on the server field that start
 * sets, so it must come first. run feeds lines and returns everything printed since the previous
 * read, so each assertion sees only its own output.
 */
package ro.PeltaRia.SpeedBoots;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.server.v1_7_R4.NBTTagList;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import ro.PeltaRia.SpeedBoots.Utile.Utile;

// Each test runs the plug-in on the stand-in server through console lines.
public class SpeedBootsTest {

	/**
	 * Each test gets a fresh root, removed afterwards, and the plug-in folder lives under it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private CraftServer server;

	/**
	 * Arguments alternate file name and text, so an odd count fails on files[i + 1]. The folder
	 * comes first because Files.write creates no parents. The files must be in place before the
	 * server enables the plug-in.
	 */
	private String start(String... files) throws Exception {
		folder.newFolder("plugins", "LobbySpeedBoots");
		for (int i = 0; i < files.length; i += 2) {
			write(files[i], files[i + 1]);
		}
		server = new CraftServer(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
		return run();
	}

	/**
	 * With no lines it only drains pending output, as start and the plug-in message check use it.
	 */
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
		// Ten pieces after splitting mean nine "Acum-" keys in the file, while the given value
		// survives.
		assertEquals(10, read("limba.yml").split("Acum-").length);
		has(read("limba.yml"), "Acum-Fugi: Kept");
		assertEquals("{}\n", read("database.yml"));
	}

	@Test
	public void joinGivesTheBootsAndTeleportsToTheSpawnExceptAdminsAndUnloadedWorlds() throws Exception {
		start("database.yml", "Spawn: {World: world, X: 10, Y: 65, Z: -3, Yaw: 45.5, Pitch: -10.25}");
		// Spawn X 10 and Z -3 come back as 10.5 and -2.5, so half a block is added to each. Y, yaw
		// and pitch pass through unchanged.
		has(run("join bob", "show bob"), "(teleported to world 10.5 65.0 -2.5 yaw 45.5 pitch -10.25)", "[IRON_BOOTS \"§9§l▶§6§lNow Go§9§l◀\" [§c§oRight click to start running]");
		assertEquals("", run("join ann sb.admin"));
		write("database.yml", "Spawn: {World: nether, X: 1}");
		run("ann /lsb reload");
		// The test server knows only the world named world, so nether resolves to nothing and the
		// join prints nothing.
		assertEquals("", run("join cy"));
	}

	@Test
	public void bootsCycleInTheConfiguredSlotAndOtherClicksAreCancelled() throws Exception {
		start("config.yml", "Slots: {Boots: 3}");
		run("join bob", "hold bob 3");
		// Order matters: each click moves on from the boots left by the previous one, from iron to
		// gold to diamond and back to iron.
		String[][] steps = {{"run!!", "GOLD_BOOTS", "0.6"}, {"turbo speed!!", "DIAMOND_BOOTS", "0.9"}, {"No more turbo speed!", "IRON_BOOTS", "0.3"}};
		for (String[] step : steps) {
			String s = run("click bob", "show bob");
			has(s, step[0] + "\nbob <- (sound ENDERDRAGON_WINGS)\nbob: click cancelled", "[null, null, " + step[1], "walk " + step[2] + ", fly " + step[2]);
			assertEquals(step[1].equals("DIAMOND_BOOTS"), s.contains("{enchantment 120=1}"));
		}
		// Bob's empty slot 2 still cancels the click, but a fence in that slot does not. The
		// admin's empty-slot click goes through.
		assertEquals("bob: click cancelled\nbob: click went through\nann: click went through\n",
				run("hold bob 2", "click bob", "give bob 2 FENCE", "click bob", "join ann sb.admin", "hold ann 2", "click ann"));
	}

	@Test
	public void lsbReloadsForAdminsOnly() throws Exception {
		start();
		assertEquals("Usage: /lsb [reload]\n", run("/lsb"));
		assertEquals("bob <- §cNo Permission\n", run("join bob", "bob /lsb reload"));
		has(run("join ann sb.admin", "ann /lsb", "ann /lsb x"), "➽ §a/lsb reload", "Unknown command writes /lsb for help");
		write("limba.yml", read("limba.yml").replace("You started to run!!", "Edited"));
		has(run("ann /lsb reload", "click ann"), "recharged configuration!", "ann <- §a§lEdited");
	}

	@Test
	public void stopClearsJucatoriAndRemovesOnlyTheListedEntities() throws Exception {
		start("database.yml", "Spawn: {World: world}\nJucatori: {bob: 1}");
		// The ridden pig and the bat are removed while the plain Entity stays. Afterwards bob's
		// click is no longer cancelled and he has no vehicle.
		has(run("join bob", "summon Pig bob", "summon Bat", "summon Entity", "stop", "click bob", "show bob"),
				"Entities left in world: [Entity]", "bob: click went through", "vehicle null");
		assertEquals("Spawn:\n  World: world\n", read("database.yml"));
	}

	@Test
	public void stopClearsJucatoriWithNobodyOnlineAndAnUnloadedWorld() throws Exception {
		start("database.yml", "Spawn: {World: nether}\nJucatori: {bob: 1}");
		assertEquals("Entities left in world: [Pig]\n", run("summon Pig", "stop"));
		assertEquals("Spawn:\n  World: nether\n", read("database.yml"));
	}

	@Test
	public void utileHelpers() throws Exception {
		assertEquals("§c★✹✔◆✦✠❤➽➪░▒▓█▶◀€", Utile.replace("&c[*][**][v][+][++][cross]<3->=>[.][..][...][X]>><<Euro"));
		start();
		run("join bob", "join ann");
		Player bob = Bukkit.getOnlinePlayers().iterator().next();
		Utile.disco.add(bob);
		Utile.disco();
		Thread.sleep(900);
		String[] s = run("show bob", "show ann", "stop").split("\n");
		// The \1 back-reference demands the same colour on all four leather pieces.
		assertTrue(s[0].matches(".*\\[LEATHER_HELMET \"§4Armura Disco\" null (#\\w+) \\{}, LEATHER_CHESTPLATE .*? \\1 \\{}, LEATHER_LEGGINGS .*? \\1 \\{}, LEATHER_BOOTS .*? \\1 .*"));
		has(s[1], "armour [null, null, null, null]");
		Utile.changeServer(bob, "lobby2");
		// The message line ends in ")" and a newline, so cutting two characters leaves only the
		// Base64 payload.
		String m = run().split("BungeeCord: ")[1];
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(m.substring(0, m.length() - 2))));
		assertEquals("Connect", in.readUTF());
		assertEquals("lobby2", in.readUTF());
		ItemStack item = Utile.removeAttributes(new ItemStack(Material.IRON_BOOTS));
		assertTrue(((CraftItemStack) item).handle.tag.map.get("AttributeModifiers") instanceof NBTTagList);
		assertEquals(100, Utile.getPlayerVolume(bob));
		World w = Bukkit.getWorld("world");
		Location at = new Location(w, 1.2, 64, 1.9, 0, 0);
		// Both points floor to block 1, 64, 1, so a move inside one block, even with a turn,
		// counts as no change.
		assertFalse(Utile.blockChange(at, new Location(w, 1.8, 64.5, 1.1, 90, 0)));
		assertTrue(Utile.blockChange(at, new Location(w, 1.2, 64, 2.1, 0, 0)));
		w.blocks.put(Arrays.asList(1, 64, 1), Material.FENCE);
		// The fence fills block 1, 64, 1, so that spot is taken. One block up nothing is set, so
		// it reads as air.
		assertTrue(Utile.nuEsteLiber(at, bob));
		assertFalse(Utile.nuEsteLiber(new Location(w, 1.2, 65, 1.9, 0, 0), bob));
	}
}
