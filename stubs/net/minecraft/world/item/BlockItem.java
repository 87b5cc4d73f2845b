// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }
    public InteractionResult m_40576_(BlockPlaceContext context) {
        if (!m_7429_(context, block.m_49966_())) return InteractionResult.FAIL;
        block.m_6402_(context.m_43725_(), context.m_8083_(), context.m_43725_().getBlockState(context.m_8083_()), context.m_43723_(), context.m_43722_());
        // Unlike Minecraft, this stub shrinks the stack even for creative-mode players.
        context.m_43722_().count--;
        return InteractionResult.SUCCESS;
    }
    protected boolean m_7429_(BlockPlaceContext context, BlockState state) { return context.m_43725_().m_7731_(context.m_8083_(), state, 11); }
}
