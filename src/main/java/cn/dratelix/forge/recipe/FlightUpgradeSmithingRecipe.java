/*
 * Smithing recipe whose result is the chest item with the flight module flag set. Slot 0 must hold
 * the template, slot 1 a base accepted by ChestplateCompatibility, and slot 2 a flight core; the
 * three predicate overrides test these slots. The match check also refuses a base that already
 * carries the module. The Serializer ignores its JSON and network data and builds the same
 * stateless recipe every time.
 */
package cn.dratelix.forge.recipe;

import cn.dratelix.forge.item.ChestplateCompatibility;
import cn.dratelix.forge.item.DratelixItemData;
import cn.dratelix.forge.registry.DratelixForgeItems;
import cn.dratelix.forge.registry.DratelixForgeRecipes;

import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.Level;

public final class FlightUpgradeSmithingRecipe implements SmithingRecipe {
    /**
     * Fixed id returned whatever id the serializer was given, so every loaded instance reports the
     * same one.
     */
    private static final ResourceLocation ID = new ResourceLocation("dratelix", "flight_upgrade_smithing");

    @Override
    public boolean m_5818_(Container container, Level level) {
        // Slot 1 is read once because it is both tested for compatibility and checked for an
        // existing module, which prevents upgrading the same item twice.
        ItemStack base = container.m_8020_(1);
        return m_266166_(container.m_8020_(0)) && m_266343_(base) && m_266253_(container.m_8020_(2)) && !DratelixItemData.hasFlightModule(base);
    }

    @Override
    public boolean m_266166_(ItemStack stack) {
        return stack.m_150930_(DratelixForgeItems.FLIGHT_UPGRADE_SMITHING_TEMPLATE.get());
    }

    @Override
    public boolean m_266343_(ItemStack stack) {
        return ChestplateCompatibility.isCompatible(stack);
    }

    @Override
    public boolean m_266253_(ItemStack stack) {
        return stack.m_150930_(DratelixForgeItems.FLIGHT_CORE.get());
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        // The result is built from the slot 1 stack through m_41777_ and then flagged; m_5818_ has
        // already ruled out a base that carries the flag.
        ItemStack result = container.m_8020_(1).m_41777_();
        DratelixItemData.setFlightModule(result);
        return result;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts any grid of at least three cells: 3 by 1 gives 3 and passes, 2 by 1 gives 2 and
        // fails.
        return width * height >= 3;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        // The real output is built per container in m_5874_; this method only returns the fixed
        // ItemStack.f_41583_.
        return ItemStack.f_41583_;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        // Pairs the recipe with the serializer registered in DratelixForgeRecipes, looked up each
        // time this is called.
        return DratelixForgeRecipes.FLIGHT_UPGRADE_SMITHING.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.f_44113_;
    }

    @Override
    public ResourceLocation m_6423_() {
        return ID;
    }

    public static final class Serializer implements RecipeSerializer<FlightUpgradeSmithingRecipe> {
        @Override
        public FlightUpgradeSmithingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // The id and JSON body are ignored, so a recipe file needs nothing beyond naming this
            // serializer.
            return new FlightUpgradeSmithingRecipe();
        }

        @Override
        public FlightUpgradeSmithingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            return new FlightUpgradeSmithingRecipe();
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, FlightUpgradeSmithingRecipe recipe) {
        }
    }
}
