/*
 * Registers the flight template loot modifier codec under flight_template in Forge's global loot
 * modifier serializer registry. It does this through a deferred register that DratelixForge
 * attaches to the mod bus.
 */
package cn.dratelix.forge.registry;

import cn.dratelix.forge.DratelixForge;
import cn.dratelix.forge.loot.FlightTemplateLootModifier;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class DratelixForgeLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, DratelixForge.MOD_ID);
    /**
     * The supplier returns the existing CODEC, so this entry and
     * FlightTemplateLootModifier.codec() hand out the same object.
     */
    public static final RegistryObject<Codec<FlightTemplateLootModifier>> FLIGHT_TEMPLATE = SERIALIZERS.register("flight_template", () -> FlightTemplateLootModifier.CODEC);

    private DratelixForgeLootModifiers() {
    }
}
