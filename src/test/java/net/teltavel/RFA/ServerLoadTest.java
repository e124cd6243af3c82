package net.teltavel.RFA;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** Job 1, as the dedicated server: ModForgeEvents answers, ModClientEvents is not there. */
class ServerLoadTest {
    @Test
    void theServerHasTheForgeHandlersOnly() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        assertArrayEquals(new boolean[] {true, false}, LoadTest.handlersAnswer());
    }
}
