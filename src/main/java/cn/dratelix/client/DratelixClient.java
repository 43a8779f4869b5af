/*
 * Client-only hook that adds one translated tooltip line to any stack carrying the FLIGHT_MODULE
 * component, which marks upgraded chestplates.
 */
package cn.dratelix.client;

import cn.dratelix.item.DratelixComponents;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_2561;

public final class DratelixClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
			if (stack.method_57826(DratelixComponents.FLIGHT_MODULE)) {
				lines.add(class_2561.method_43471("tooltip.dratelix.flight_module"));
			}
		});
	}
}
