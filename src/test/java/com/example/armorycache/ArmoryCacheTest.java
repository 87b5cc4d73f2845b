/*
 * Checks the armory cache mod end to end on stub game classes. A common config with a slot count
 * of 100 and an out-of-range NBT limit is written once into a temporary game directory, and then
 * the mod and the example items are loaded. Each test works on its own Level and places a cache at
 * the origin through the example helper. The tests then cover registration, creative tabs, facing,
 * hopper access, saving, breaking and tooltips. Breaking reads the cache's drop as the last item
 * entity the level spawned.
 */
package com.example.armorycache;

import static com.example.armorycache.ArmoryCacheMod.*;
import static example.ArmoryCacheExample.ExampleItems.*;
import static net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.tabContents;
import static org.junit.jupiter.api.Assertions.*;

import example.ArmoryCacheExample;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ArmoryCacheTest {
    final Level level = new Level();
    final BlockPos pos = new BlockPos(0, 0, 0);

    @BeforeAll
    static void load(@TempDir Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // maxNbtSize 5 lies out of range so the fallback to 1000000 can be checked, while
        // maxSlotCount 100 should be used as written.
        Files.writeString(gameDir.resolve("config/armorycache-common.toml"), "[\"Armory Cache Configuration\"]\nmaxNbtSize = 5\nmaxSlotCount = 100\n");
        // The file must exist before this call, since the slot count and size limit the tests
        // check come from it.
        FMLJavaModLoadingContext.load(gameDir, ArmoryCacheMod.class, ArmoryCacheExample.ExampleItems.class);
    }

    UnstackableBarrelBlockEntity place(BlockPos at, ItemStack stack, Player player) {
        ArmoryCacheExample.place(level, player, stack, at);
        // Gives null when no block entity was made at the spot, and throws ClassCastException for
        // a block entity of another class.
        return (UnstackableBarrelBlockEntity) level.m_7702_(at);
    }

    /**
     * The player stands three blocks south of the block centre (z 3.5 against 0.5), so the cache
     * should face south toward them.
     */
    UnstackableBarrelBlockEntity placeCache() { return place(pos, ARMORY_CACHE_ITEM.get().m_7968_(), new Player(0.5, 0, 3.5)); }

    ItemStack breakCache() {
        level.breakBlock(pos);
        // The cache's own item is taken as the newest drop, because spilled contents are spawned
        // before it, an order the oversized-contents test relies on.
        return level.entities.get(level.entities.size() - 1).item();
    }

    @Test
    void loadingRegistersBlockItemAndBlockEntityType() {
        assertSame(ARMORY_CACHE.get(), ForgeRegistries.BLOCKS.get("armorycache:armory_cache"));
        assertSame(ARMORY_CACHE_ITEM.get(), ForgeRegistries.ITEMS.get("armorycache:armory_cache"));
        assertSame(ModEntities.ARMORY_CACHE_ENTITY.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.get("armorycache:armory_cache"));
    }

    @Test
    void configFileSetsTheSlotsAndAValueOutOfRangeFallsBack() {
        assertEquals(100, placeCache().m_6643_());
        // The config value 5 is rejected, so the limit falls back to 1000000.
        assertEquals(1000000, UnstackableBarrelBlock.getMaxNbtSize());
    }

    @Test
    void cacheIsInItsOwnTabAndTheFunctionalBlocksTabOnly() {
        assertEquals("军械库", ARMORY_CACHE_TAB.get().title().getString());
        assertSame(ARMORY_CACHE_ITEM.get(), ARMORY_CACHE_TAB.get().icon().get().item);
        // The cache shows once in its own tab and in functional blocks, and not at all in combat.
        assertEquals("[1 armorycache:armory_cache]", tabContents(new ResourceKey<>("armorycache:armory_cache_tab")).toString());
        assertEquals("[1 armorycache:armory_cache]", tabContents(CreativeModeTabs.f_256791_).toString());
        assertEquals("[]", tabContents(new ResourceKey<>("minecraft:combat")).toString());
    }

    @Test
    void placedCacheFacesItsPlacer() {
        assertNotNull(placeCache());
        assertEquals(Direction.SOUTH, ArmoryCacheExample.facing(level, pos));
    }

    @Test
    void hopperStoresAndTakesUnstackables() {
        var cache = placeCache();
        IItemHandler hopper = cache.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().get();
        // An empty return means the hopper from above took the whole sword into slot 4.
        assertTrue(hopper.insertItem(4, SWORD.get().m_7968_(), false).m_41619_());
        // The insert must mark exactly the cache's position as unsaved.
        assertEquals(Set.of(pos), level.unsaved);
        // Every side exposes all 100 slots, checked here from the north.
        assertEquals(100, cache.m_7071_(Direction.NORTH).length);
        // The update packet carries the contents, so clients learn of the sword.
        assertTrue(((ClientboundBlockEntityDataPacket) cache.m_58483_()).tag().toString().contains("example:sword"));
        assertSame(SWORD.get(), hopper.extractItem(4, 1, false).item);
        // Clearing after a direct set must leave every slot empty.
        cache.m_6836_(2, SWORD.get().m_7968_());
        cache.m_6211_();
        assertTrue(cache.m_7983_());
    }

    @Test
    void stackableItemsAreRefusedEveryWay() {
        var cache = placeCache();
        var handler = (ItemStackHandler) cache.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().get();
        ItemStack stone = new ItemStack(STONE.get(), 5);
        // Getting back the very same stack means the insert was refused and nothing was copied.
        assertSame(stone, handler.insertItem(0, stone, false));
        // Setting directly through the handler or the container must be ignored, and the face
        // check must refuse a hopper push.
        handler.setStackInSlot(1, stone);
        cache.m_6836_(2, stone);
        assertFalse(cache.m_7155_(3, stone, Direction.UP));
        assertTrue(cache.m_7983_());
    }

    @Test
    void contentsSurviveSaveAndLoad() {
        var cache = placeCache();
        cache.m_6836_(7, SWORD.get().m_7968_());
        var loaded = new UnstackableBarrelBlockEntity(pos, level.getBlockState(pos));
        // Saving with full metadata and loading into a fresh block entity must keep the sword in
        // slot 7.
        loaded.m_142466_(cache.m_187482_());
        assertSame(SWORD.get(), loaded.m_8020_(7).item);
    }

    @Test
    void brokenCacheDropsItselfCarryingItsContents() {
        var cache = placeCache();
        cache.m_6836_(0, SWORD.get().m_7968_());
        var tag = breakCache().m_41783_();
        // Only the cache itself drops, with its contents carried inside its tag instead of
        // spilled.
        assertEquals(1, level.entities.size());
        assertEquals(cache.serializeItemsToNBT(), tag.m_128469_("BlockEntityItems"));
        assertTrue(tag.m_128471_("HasBlockEntityData"));
        // Facing is stored as the block state's lowercase direction name.
        assertEquals("south", tag.m_128461_("facing"));
    }

    @Test
    void placingACarriedCacheRestoresContentsAndFacing() {
        placeCache().m_6836_(3, SWORD.get().m_7968_());
        BlockPos again = new BlockPos(5, 0, 0);
        // The second placer stands north of the block (z -3 against 0.5), yet the cache still
        // faces south, so facing comes from the carried tag and not from the placer.
        assertSame(SWORD.get(), place(again, breakCache(), new Player(5.5, 0, -3)).m_8020_(3).item);
        assertEquals(Direction.SOUTH, ArmoryCacheExample.facing(level, again));
    }

    @Test
    void contentsTooLargeToCarrySpillAndAnEmptyCacheDrops() {
        var cache = placeCache();
        ItemStack named = SWORD.get().m_7968_();
        // A million-character string pushes the sword's tag past the 1000000 limit, so carrying is
        // refused.
        named.m_41784_().m_128359_("name", "x".repeat(1000000));
        cache.m_6836_(0, named);
        // Only facing stays on the dropped cache, while the sword spilled first as entity 0.
        assertEquals(Set.of("facing"), breakCache().m_41783_().keySet());
        assertSame(named, level.entities.get(0).item());
    }

    @Test
    void stillValidOnlyWithinEightBlocks() {
        var cache = placeCache();
        // Distance is measured from the block centre at x 0.5: 8.5 gives exactly 8 (squared 64)
        // and passes, and 8.6 gives 8.1 (squared 65.61) and fails.
        assertTrue(cache.m_6542_(new Player(8.5, 0.5, 0.5)));
        assertFalse(cache.m_6542_(new Player(8.6, 0.5, 0.5)));
    }

    @Test
    void tooltipReadsTheLangFileWithTheSlotCount() {
        List<Component> lines = new ArrayList<>();
        // A null stack and flag are passed, so the tooltip must not need them; the first entry is
        // not checked.
        ARMORY_CACHE_ITEM.get().m_7373_(null, level, lines, null);
        assertEquals("Keeps its contents when broken", lines.get(1).getString());
        // The slot count shown comes from the config's 100.
        assertEquals("Slots: 100", lines.get(2).getString());
    }
}
