/*
 * Registers the serializer for the flight upgrade smithing recipe under flight_upgrade_smithing,
 * through a deferred register that DratelixForge attaches to the mod bus.
 */
package cn.dratelix.forge.registry;

import cn.dratelix.forge.DratelixForge;
import cn.dratelix.forge.recipe.FlightUpgradeSmithingRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class DratelixForgeRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, DratelixForge.MOD_ID);
    /**
     * FlightUpgradeSmithingRecipe.m_7707_ returns this entry, which keeps the recipe and its
     * serializer paired.
     */
    public static final RegistryObject<RecipeSerializer<FlightUpgradeSmithingRecipe>> FLIGHT_UPGRADE_SMITHING = SERIALIZERS.register("flight_upgrade_smithing", FlightUpgradeSmithingRecipe.Serializer::new);

    private DratelixForgeRecipes() {
    }
}
