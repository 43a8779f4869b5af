/** Stand-in host: plays Fabric Loader and the game, starting the mod from fabric.mod.json and running typed commands. */
package host;

import cn.dratelix.flight.FlightOwnershipAttachments;
import cn.dratelix.item.DratelixItems;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8059;
import net.minecraft.class_9697;
import net.minecraft.server.MinecraftServer;

/**
 * Reads commands from standard input, one a line, and prints each answer. {@link #start()} and
 * {@link #run(String)} are kept apart from that loop so tests drive the mod the same way.
 */
public final class Host {
	/**
	 * Each command with its arguments; a line must have as many words as its usage.
	 */
	private static final List<String> USAGES = List.of("tab", "hold ITEM", "smith TEMPLATE BASE ADDITION", "tooltip",
			"wear", "mode survival|creative|adventure|spectator", "allow", "fly", "tick", "die", "loot TABLE COUNT");
	private static final Pattern RECIPE = Pattern.compile("data/[^/]+/recipe/[^/]+\\.json");
	private static final Pattern ITEM_TAG = Pattern.compile("data/([^/]+)/tags/item/(.+)\\.json");
	private static final Pattern LANG = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
	private static final MinecraftServer SERVER = new MinecraftServer();
	private static final List<Object> RECIPES = new ArrayList<>();
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	private Host() {
	}

	public static void main(String[] args) throws Exception {
		System.out.println(start());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String answer = run(line);
			if (!answer.isEmpty()) {
				System.out.println(answer);
			}
		}
	}

	/**
	 * Calls the entrypoints named in fabric.mod.json, loads the data and language files beside it
	 * and puts one survival player online.
	 */
	public static String start() throws Exception {
		Path root = Path.of(Host.class.getResource("/fabric.mod.json").toURI()).getParent();
		JsonObject entrypoints = read(root.resolve("fabric.mod.json")).getAsJsonObject("entrypoints");
		List<String> started = new ArrayList<>();
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name.getAsString())).onInitialize();
			started.add(name.getAsString());
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name.getAsString())).onInitializeClient();
			started.add(name.getAsString());
		}

		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String path = root.relativize(file).toString();
				Matcher tag = ITEM_TAG.matcher(path);
				if (RECIPE.matcher(path).matches()) {
					JsonObject recipe = read(file);
					RECIPES.add(class_7923.field_41189.get(id(recipe.get("type").getAsString())).method_53736().decode(recipe));
				} else if (tag.matches()) {
					List<String> values = new ArrayList<>();
					read(file).getAsJsonArray("values").forEach(value -> values.add(value.getAsString()));
					class_7923.field_41178.tags.put(class_2960.method_60655(tag.group(1), tag.group(2)), values);
				} else if (LANG.matcher(path).matches()) {
					read(file).entrySet().forEach(entry -> TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString()));
				}
			}
		}

		SERVER.method_3760().method_14571().add(new class_3222());
		return "started dratelix: " + String.join(" ", started);
	}

	/**
	 * Runs one command line and returns what it prints.
	 */
	public static String run(String line) {
		String[] words = line.trim().split("\\s+");
		String usage = USAGES.stream()
				.filter(command -> command.split(" ")[0].equals(words[0]))
				.findFirst()
				.orElse(String.join(" | ", USAGES));
		if (usage.split(" ").length != words.length) {
			return "usage: " + usage;
		}
		try {
			return command(words);
		} catch (NoSuchElementException e) {
			return e.getMessage();
		} catch (IllegalArgumentException e) {
			return "usage: " + usage;
		}
	}

	private static String command(String[] words) {
		class_3222 player = SERVER.method_3760().method_14571().get(0);
		class_1661 inventory = player.method_31548();
		switch (words[0]) {
			case "tab": {
				FabricItemGroupEntries entries = new FabricItemGroupEntries();
				ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).listeners.forEach(listener -> listener.modifyEntries(entries));
				return entries.items.stream().map(item -> class_7923.field_41178.getId(item).toString()).collect(Collectors.joining("\n"));
			}
			case "hold":
				inventory.hand = stack(words[1], inventory);
				return "held: " + inventory.hand;
			case "smith": {
				class_9697 input = new class_9697(stack(words[1], inventory), stack(words[2], inventory), stack(words[3], inventory));
				for (Object recipe : RECIPES) {
					// The world and registries are passed as null, where the game passes real
					// ones.
					if (recipe instanceof class_8059 smithing && smithing.method_8115(input, null)) {
						inventory.hand = smithing.method_8116(input, null);
						return "held: " + inventory.hand;
					}
				}
				return "no smithing recipe matches";
			}
			case "tooltip": {
				if (inventory.hand.item == null) {
					return "";
				}
				class_2960 id = class_7923.field_41178.getId(inventory.hand.item);
				List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43471("item." + id.namespace() + "." + id.path())));
				// Context and tooltip type are null here, where the game passes real values.
				ItemTooltipCallback.EVENT.listeners.forEach(listener -> listener.getTooltip(inventory.hand, null, null, lines));
				return lines.stream().map(text -> TRANSLATIONS.getOrDefault(text.key(), text.key())).collect(Collectors.joining("\n"));
			}
			case "wear": {
				class_1799 takenOff = inventory.armor[2];
				inventory.armor[2] = inventory.hand;
				inventory.hand = takenOff;
				return "held: " + takenOff;
			}
			case "mode":
				player.field_13974.gameMode = Stream.of(class_1934.values())
						.filter(mode -> mode.id.equals(words[1]))
						.findFirst()
						.orElseThrow(IllegalArgumentException::new);
				break;
			case "allow":
				player.method_31549().field_7478 = true;
				break;
			case "fly":
				player.method_31549().field_7479 |= player.method_31549().field_7478;
				break;
			case "tick":
				// A tick runs only the END_SERVER_TICK listeners; nothing else in the server
				// advances.
				ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(SERVER));
				break;
			case "die": {
				// Only the game mode and copy-on-death attachments carry over, fewer than the game
				// copies on respawn, such as the ender chest contents.
				class_3222 respawned = new class_3222();
				respawned.field_13974.gameMode = player.field_13974.gameMode;
				player.attachments.forEach((type, value) -> {
					if (type.copyOnDeath()) {
						respawned.attachments.put(type, value);
					}
				});
				SERVER.method_3760().method_14571().set(0, respawned);
				player = respawned;
				break;
			}
			case "loot":
				return loot(class_2960.method_60655("minecraft", words[1]), Integer.parseInt(words[2]));
			default:
				throw new IllegalArgumentException();
		}
		return String.format("mode=%s allowFlying=%b flying=%b granted=%b updates=%d", player.field_13974.gameMode.id,
				player.method_31549().field_7478, player.method_31549().field_7479,
				player.getAttachedOrCreate(FlightOwnershipAttachments.GRANTED_FLIGHT), player.abilitiesUpdates);
	}

	/**
	 * Builds the table through the MODIFY listeners and generates it count times: each pool rolls
	 * its rolls, and a roll yields its entry's item when all the pool's conditions pass.
	 */
	private static String loot(class_2960 table, int count) {
		if (count < 0) {
			throw new IllegalArgumentException();
		}
		// The builder starts with no pools, so only pools the MODIFY listeners add are rolled,
		// unlike the game, whose tables start from their data.
		class_52.class_53 builder = new class_52.class_53();
		LootTableEvents.MODIFY.listeners.forEach(listener -> listener.modifyLootTable(new class_5321(table), builder, null, null));
		// A fixed seed makes each run give the same count; the game draws from the loot context's
		// random.
		Random random = new Random(1);
		int templates = 0;
		for (int chest = 0; chest < count; chest++) {
			for (class_55.class_56 pool : builder.pools) {
				for (int roll = 0; roll < pool.rolls.value(); roll++) {
					if (pool.conditions.stream().allMatch(condition -> random.nextFloat() < condition.chance())
							&& pool.entry.item() == DratelixItems.FLIGHT_UPGRADE_SMITHING_TEMPLATE) {
						templates++;
					}
				}
			}
		}
		return table + ": " + templates + " templates in " + count + " chests";
	}

	/**
	 * The stack in hand for {@code held}, else a new stack of the item; every minecraft item
	 * exists, other items only once registered.
	 */
	private static class_1799 stack(String word, class_1661 inventory) {
		if (word.equals("held")) {
			return inventory.hand;
		}
		class_2960 id = id(word);
		class_1792 item = class_7923.field_41178.get(id);
		if (item == null && id.namespace().equals("minecraft")) {
			// Unregistered minecraft items are made on demand with default settings, where the
			// game registers all of them at startup.
			item = class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793()));
		}
		if (item == null) {
			throw new NoSuchElementException("unknown item: " + word);
		}
		return new class_1799(item);
	}

	private static class_2960 id(String text) {
		String[] parts = text.split(":", 2);
		return parts.length == 2 ? class_2960.method_60655(parts[0], parts[1]) : class_2960.method_60655("minecraft", text);
	}

	private static JsonObject read(Path file) throws IOException {
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}

	private static Object create(String className) throws ReflectiveOperationException {
		return Class.forName(className).getConstructor().newInstance();
	}
}
