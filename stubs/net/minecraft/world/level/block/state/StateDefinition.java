// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public record StateDefinition<O, S>(S m_61090_) {
    public record Builder<O, S>(Map<DirectionProperty, Direction> values) {
        public Builder<O, S> m_61104_(DirectionProperty... properties) {
            for (DirectionProperty property : properties) values.put(property, Direction.NORTH);
            return this;
        }
    }
}
