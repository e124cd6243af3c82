// The README's start command: loads the mod through the stand-in host as the client, puts the four
// pieces of one material (embersteel when none is named) on a player in a server-side level, ticks
// the player once and prints each active effect by its registry id.

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        String material = args.length > 0 ? args[0] : "embersteel";
        Player player = new Player(new Level(false));
        int pieces = 0;
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof ArmorItem armor && ForgeRegistries.ITEMS.getKey(item).m_135815_().startsWith(material + "_")) {
                player.m_150109_().f_35975_.set(3 - armor.getType().ordinal(), new ItemStack(item));
                pieces++;
            }
        }
        if (pieces != 4) {
            System.err.println("No armour set named " + material);
            System.exit(2);
        }
        player.tick();
        System.out.println("A player in a full " + material + " set, after one tick:");
        for (MobEffectInstance effect : player.m_21220_()) {
            System.out.println(ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " duration " + effect.m_19557_()
                    + " amplifier " + effect.m_19564_());
        }
    }
}
