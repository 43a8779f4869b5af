/*
 * Global loot modifier that may add one flight upgrade smithing template to loot rolled from a
 * listed set of tables. CODEC decodes its JSON into conditions, target_tables and chance, and
 * DratelixForgeLootModifiers registers that codec. Forge calls doApply for each loot roll that
 * passes the conditions.
 */
package cn.dratelix.forge.loot;

import cn.dratelix.forge.registry.DratelixForgeItems;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public final class FlightTemplateLootModifier extends LootModifier {
    /**
     * codecStart supplies the conditions field; target_tables and chance are required and are
     * decoded in the constructor's parameter order.
     */
    public static final Codec<FlightTemplateLootModifier> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance)
            .and(ResourceLocation.f_135803_.listOf().fieldOf("target_tables").forGetter(modifier -> modifier.targetTables))
            .and(Codec.FLOAT.fieldOf("chance").forGetter(modifier -> modifier.chance))
            .apply(instance, FlightTemplateLootModifier::new));

    private final List<ResourceLocation> targetTables;
    /**
     * The template is added when the draw from context.m_230907_().m_188501_() is below this
     * value.
     */
    private final float chance;

    public FlightTemplateLootModifier(LootItemCondition[] conditions, List<ResourceLocation> targetTables, float chance) {
        super(conditions);
        // List.copyOf keeps later changes to the decoded list from altering which tables match,
        // and it rejects null entries.
        this.targetTables = List.copyOf(targetTables);
        this.chance = chance;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The table is checked first, so the random draw happens only for listed tables.
        if (this.targetTables.contains(context.getQueriedLootTableId()) && context.m_230907_().m_188501_() < this.chance) {
            // Adds one new template stack and leaves the loot already generated in place.
            generatedLoot.add(new ItemStack(DratelixForgeItems.FLIGHT_UPGRADE_SMITHING_TEMPLATE.get()));
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
