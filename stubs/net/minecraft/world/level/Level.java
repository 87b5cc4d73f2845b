// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;

public class Level {
    private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<ItemEntity> entities = new ArrayList<>();
    public final Set<BlockPos> unsaved = new HashSet<>();
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }
    /**
     * Flags are ignored here, unlike Minecraft, which acts on them for updates.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) return false;
        states.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos)) {
            blockEntities.put(pos, block.m_142194_(pos, state));
            blockEntities.get(pos).f_58857_ = this;
        }
        return true;
    }
    public boolean breakBlock(BlockPos pos) { return m_7731_(pos, AIR, 3); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Only invalidates capabilities here; Minecraft also marks the block entity removed.
     */
    public void m_46747_(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) removed.invalidateCaps();
    }
    public boolean m_7967_(ItemEntity entity) { return entities.add(entity); }
    /** No comparators or clients to tell here. */
    public void m_46717_(BlockPos pos, Block block) {}
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
}
