/*
 * Block behaviour tests that drive a fresh StandInServer through text commands such as give,
 * useon, setblock, block and break, and compare the text each returns. They cover placement, light
 * values, drops, slab counts, gold block properties, the gold face's facing, shape and
 * waterlogging, its rotation and mirroring, and the two structure features.
 */
package net.mcreator.inka;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.inka.init.InkaModBlocks;
import net.minecraft.core.Direction;
import net.minecraft.server.StandInServer;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

import static net.mcreator.inka.block.GoldIncaFaceBlockBlock.FACING;

class BlockTest {
	@Test
	void mudBricksPlaceLightAndDropThemselves() {
		StandInServer s = StandInServer.start();
		// Each brick is given and then used on the top face of the block at 3 63 3, so it lands at
		// 3 64 3. "main hand: empty" shows the single given item was used up.
		for (String b : new String[]{"mudbrick", "mossymudbrick", "mudbrickbig", "mossymudbrickbig"}) {
			s.run("give inka:" + b);
			assertEquals("SUCCESS, main hand: empty", s.run("useon 3 63 3 up"));
			String shown = s.run("block 3 64 3");
			assertTrue(shown.startsWith("inka:" + b + "\nlight 0, light block 15,"), shown);
			// The break report must list exactly the broken id and one dropped item of that same
			// id.
			assertEquals("broke inka:" + b + "\ndrop 1 inka:" + b, s.run("break 3 64 3"));
		}
	}

	@Test
	void stairsAndRoof() {
		StandInServer s = StandInServer.start();
		for (String b : new String[]{"mudbrick_stairs", "incaroof_stairs"}) {
			s.run("setblock 1 64 1 inka:" + b);
			String shown = s.run("block 1 64 1");
			// Both stair blocks must report explosion resistance 1, no correct-tool requirement
			// and no random ticks.
			assertTrue(shown.contains("explosion resistance 1, requires correct tool false, random ticks false"), shown);
			assertTrue(s.run("break 1 64 1").endsWith("\ndrop 1 inka:" + b));
		}
		assertTrue(s.run("setblock 1 64 1 inka:incaroof").endsWith("inka:incaroof"));
		assertTrue(s.run("block 1 64 1").contains("light block 15"));
		assertEquals("broke inka:incaroof\ndrop 1 inka:incaroof", s.run("break 1 64 1"));
	}

	@Test
	void cloakSlabDropsOneOrTwo() {
		StandInServer s = StandInServer.start();
		s.run("setblock 1 64 1 inka:inca_cloak type=top");
		// A top half slab drops one item, while the double slab set next drops two.
		assertTrue(s.run("break 1 64 1").endsWith("\ndrop 1 inka:inca_cloak"));
		s.run("setblock 1 64 1 inka:inca_cloak type=double");
		assertTrue(s.run("break 1 64 1").endsWith("\ndrop 2 inka:inca_cloak"));
	}

	@Test
	void goldBlocks() {
		StandInServer s = StandInServer.start();
		String[] ids = {"gold_bricks", "chiseled_gold_bricks", "cut_gold_block", "chiseled_cut_gold_block"};
		// Resistance values line up with ids by index, so only chiseled gold bricks expects 10.
		int[] resistance = {6, 10, 6, 6};
		for (int i = 0; i < ids.length; i++) {
			s.run("setblock 2 64 2 inka:" + ids[i]);
			// The whole report is compared, so any change to light, destroy time, resistance, tool
			// requirement, random ticks or the full-cube shape fails.
			assertEquals("inka:" + ids[i] + "\nlight 2, light block 15, destroy time 5, explosion resistance " + resistance[i] + ", requires correct tool true, random ticks false\nshape [0 0 0 -> 1 1 1]", s.run("block 2 64 2"));
		}
	}

	@Test
	void goldFaceFacesAndShapesByPlacer() {
		StandInServer s = StandInServer.start();
		// The three arrays line up by index. For example, a placer at yaw 0 looks toward +z, and
		// the block gets facing=north with its body in the z 0.81 to 1 part of the cell.
		float[] yaw = {0, 90, 180, 270};
		String[] facing = {"north", "east", "south", "west"};
		String[] body = {"[0.06 0 0.81 -> 0.94 0.88 1]", "[0 0 0.06 -> 0.19 0.88 0.94]", "[0.06 0 0 -> 0.94 0.88 0.19]", "[0.81 0 0.06 -> 1 0.88 0.94]"};
		for (int i = 0; i < 4; i++) {
			s.player.m_146922_(yaw[i]);
			s.run("give inka:gold_inca_face_block");
			// Using x = i*3 keeps the four placed faces in separate cells.
			assertEquals("SUCCESS, main hand: empty", s.run("useon " + i * 3 + " 63 0 up"));
			String shown = s.run("block " + i * 3 + " 64 0");
			assertTrue(shown.startsWith("inka:gold_inca_face_block[facing=" + facing[i] + ",waterlogged=false]\nlight 15, light block 15,"), shown);
			assertTrue(shown.contains("\nshape " + body[i] + " "), shown);
			assertFalse(shown.contains("water tick"));
		}
		// The player's yaw is still 270 from the last loop pass, so the block placed into the
		// water source comes out facing west and waterlogged.
		s.run("setblock 0 64 5 minecraft:water");
		s.run("give inka:gold_inca_face_block");
		s.run("useon 0 64 5 up");
		assertTrue(s.run("block 0 64 5").startsWith("inka:gold_inca_face_block[facing=west,waterlogged=true]"));
		assertFalse(s.run("block 0 64 5").contains("water tick scheduled"));
		// Setting a block above each face is a neighbour change. Only the waterlogged one at 0 64
		// 5 then reports a scheduled water tick.
		s.run("setblock 0 65 5 inka:mudbrick");
		s.run("setblock 0 65 0 inka:mudbrick");
		assertTrue(s.run("block 0 64 5").endsWith("\nwater tick scheduled"));
		assertFalse(s.run("block 0 64 0").contains("water tick"));
	}

	@Test
	void goldFaceRotatesAndMirrors() {
		StandInServer s = StandInServer.start();
		// The default state faces north. Clockwise and counter-clockwise 90 turn it east and west,
		// LEFT_RIGHT flips it to south, and FRONT_BACK leaves it unchanged.
		BlockState north = InkaModBlocks.GOLD_INCA_FACE_BLOCK.get().m_49966_();
		assertEquals(Direction.EAST, north.m_60717_(Rotation.CLOCKWISE_90).m_61143_(FACING));
		assertEquals(Direction.WEST, north.m_60717_(Rotation.COUNTERCLOCKWISE_90).m_61143_(FACING));
		assertEquals(Direction.SOUTH, north.m_60715_(Mirror.LEFT_RIGHT).m_61143_(FACING));
		assertEquals(Direction.NORTH, north.m_60715_(Mirror.FRONT_BACK).m_61143_(FACING));
		BlockState east = north.m_60717_(Rotation.CLOCKWISE_90);
		// Once the block faces east, the roles swap: FRONT_BACK flips it to west and LEFT_RIGHT
		// keeps it east.
		assertEquals(Direction.WEST, east.m_60715_(Mirror.FRONT_BACK).m_61143_(FACING));
		assertEquals(Direction.EAST, east.m_60715_(Mirror.LEFT_RIGHT).m_61143_(FACING));
	}

	@Test
	void featuresPlaceTheirStructures() {
		StandInServer s = StandInServer.start();
		// Checked positions are offsets from the placement position: mudbrick at the origin, air
		// one step along x, and roof one up and one along x and z.
		assertEquals("placed inka:capachouse at 10 64 10", s.run("place inka:capachouse 10 64 10"));
		assertTrue(s.run("block 10 64 10").startsWith("inka:mudbrick\n"));
		assertTrue(s.run("block 11 64 10").startsWith("minecraft:air\n"));
		assertTrue(s.run("block 11 65 11").startsWith("inka:incaroof\n"));
		assertEquals("placed inka:fortress_inca at 40 64 40", s.run("place inka:fortress_inca 40 64 40"));
		assertTrue(s.run("block 41 64 41").startsWith("inka:chiseled_gold_bricks\n"));
		assertTrue(s.run("block 40 64 41").startsWith("inka:gold_bricks\n"));
		assertTrue(s.run("block 42 65 42").startsWith("inka:mossymudbrick\n"));
		assertTrue(s.run("block 41 65 41").startsWith("minecraft:air\n"));
	}
}
