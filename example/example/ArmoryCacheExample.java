// The example start: the host's part (Forge loads the mod, then a player and a hopper act), on the stand-in.
package example;

import static java.lang.System.out;

import com.example.armorycache.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.*;

public class ArmoryCacheExample {
    // another mod, with an unstackable and a stackable item
    @Mod("example")
    public static class ExampleItems {
        public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "example");
        public static final RegistryObject<Item> SWORD = ITEMS.register("sword", () -> new Item(new Item.Properties().m_41487_(1)));
        public static final RegistryObject<Item> STONE = ITEMS.register("stone", () -> new Item(new Item.Properties()));

        /**
         * Runs inside load, which makes this mod's context the active one just before
         * construction, so get() returns this mod's own bus; the items only exist once load later
         * posts the item RegisterEvent.
         */
        public ExampleItems() { ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus()); }
    }

    public static void main(String[] args) throws Exception {
        // Path.of("") is the working directory, so configs are read from ./config under it;
        // SWORD.get() and STONE.get() throw until this call has posted the registry events.
        FMLJavaModLoadingContext.load(Path.of(""), ArmoryCacheMod.class, ExampleItems.class);
        Level level = new Level();
        BlockPos pos = new BlockPos(0, 0, 0), again = new BlockPos(5, 0, 0);
        // The player stands at z 3.5 against the block's 0, on the +z side that the printed line
        // calls south; the second placement below mirrors this with z -3.
        place(level, new Player(0.5, 0, 3.5), ArmoryCacheMod.ARMORY_CACHE_ITEM.get().m_7968_(), pos);
        out.println("placed by a player to the south, facing " + facing(level, pos));

        // resolve().get() throws NoSuchElementException if the block entity offers no item handler
        // on its top face.
        IItemHandler hopper = level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().get();
        // insertItem returns the part of the stack that did not fit, and false means the insert
        // really happens instead of being simulated.
        out.println("hopper inserts a sword, gets back " + hopper.insertItem(0, ExampleItems.SWORD.get().m_7968_(), false));
        out.println("hopper inserts 5 stone, gets back " + hopper.insertItem(1, new ItemStack(ExampleItems.STONE.get(), 5), false));

        level.breakBlock(pos);
        // Takes the first entity the level holds, so it relies on the break having added the drop
        // there; an empty list throws.
        ItemStack dropped = level.entities.get(0).item();
        out.println("broken, drops " + dropped);
        // Placing uses up the dropped stack, since BlockItem shrinks its count by one on success.
        place(level, new Player(5.5, 0, -3), dropped, again);
        // The cast throws ClassCastException if the block entity at the new spot is of another
        // type.
        out.println("placed again by a player to the north: " + ((UnstackableBarrelBlockEntity) level.m_7702_(again)).getItems()
            + ", facing " + facing(level, again));

        List<Component> tooltip = new ArrayList<>();
        dropped.item.m_7373_(dropped, level, tooltip, null);
        tooltip.forEach(line -> out.println("tooltip: " + line.getString()));
        // tabContents runs the tab's own generator when the key names a registered tab, then posts
        // the contents event to every loaded mod, so this tab and the vanilla one below can both
        // list items added by listeners.
        out.println("tab " + ArmoryCacheMod.ARMORY_CACHE_TAB.get().title().getString() + ": " + FMLJavaModLoadingContext.tabContents(new ResourceKey<>("armorycache:armory_cache_tab")));
        out.println("functional blocks tab: " + FMLJavaModLoadingContext.tabContents(CreativeModeTabs.f_256791_));
    }

    /**
     * The cast throws if the stack's item is not a BlockItem, and the returned result is dropped,
     * so a failed placement is not reported.
     */
    public static void place(Level level, Player player, ItemStack stack, BlockPos pos) {
        ((BlockItem) stack.item).m_40576_(new BlockPlaceContext(level, player, stack, pos));
    }

    public static Direction facing(Level level, BlockPos pos) { return level.getBlockState(pos).m_61143_(UnstackableBarrelBlock.FACING); }
}
