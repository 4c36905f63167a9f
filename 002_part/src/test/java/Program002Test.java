/*
 * Runs the second program through the same MIDlet, where stage 0 is itself a level on two tile
 * layers loaded from /fon1.txt and /fon2.txt, 65 by 53 cells of 16 px. The tests check that the
 * hero stays in the middle while the map scrolls, that walking and stopping use different frame
 * sequences, that a wall blocks movement, and that an enemy follows its path and starts it again.
 */
import static javax.microedition.lcdui.Canvas.KEY_NUM4;
import static javax.microedition.lcdui.Canvas.KEY_NUM6;
import static javax.microedition.lcdui.Canvas.KEY_NUM8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Scanner;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

// Программа 002 из MIDlet программы 001: уровень на тайловой карте
public class Program002Test {
	MyGameCanvas canvas;

	@Test
	public void startShowsTheMapWithTheHeroInTheMiddle() {
		canvas = MidletRun.start();
		Etap0 e = canvas.etap0;
		assertEquals(0, canvas.etap);
		assertEquals(e.width / 2, e.obj[0].getX());
		assertEquals(e.height / 2, e.obj[0].getY());
		// 65 columns of 16 px give a width of 1040 px.
		assertEquals(65 * 16, e.fonPole[0].getWidth());
	}

	@Test
	public void eachLayerHoldsTheCellsOfItsMapFile() {
		Etap0 e = MidletRun.start().etap0;
		String[] files = {"/fon1.txt", "/fon2.txt"};
		for (int layer = 0; layer < 2; layer++) {
			// The file's first token holds all the cells, comma-separated, in row order; cell n is
			// at column n % 65, row n / 65, so n = 130 is column 0, row 2.
			String[] cells = new Scanner(getClass().getResourceAsStream(files[layer])).next().split(",");
			assertEquals(65 * 53, cells.length);
			for (int n = 0; n < cells.length; n++)
				assertEquals(files[layer] + " " + n, Integer.parseInt(cells[n]), e.fonPole[layer].getCell(n % 65, n / 65));
		}
		e.etap0data.fonyt[1] = 9; // слои с разным сдвигом по y
		MidletRun.sleep(100);
		// With fonyt[1] set to 9, layer 1 is expected to sit only 3 px below layer 0.
		assertEquals(e.fonPole[0].getY() + 3, e.fonPole[1].getY());
	}

	@Test
	public void heroWalksWithItsFramesWhileTheMapScrollsUnderIt() throws Exception {
		canvas = MidletRun.start();
		Etap0 e = canvas.etap0;
		Sprite hero = e.obj[0];
		int x = hero.getX(), y = hero.getY(), mapX = e.fonPole[0].getX();
		canvas.keyPressed(KEY_NUM6);
		MidletRun.sleep(200);
		// Walking uses a three-frame sequence; after the keys are released, stopping uses a
		// one-frame sequence.
		assertEquals(3, hero.getFrameSequenceLength()); // obj_go
		int frame = hero.getFrame();
		MidletRun.waitFor("walking frames", () -> hero.getFrame() != frame);
		canvas.keyPressed(KEY_NUM8); // поворот вниз, 6 ещё нажата
		MidletRun.sleep(150);
		assertSame(e.etap0data.obj_go[3][0], MidletRun.sequence(hero));
		canvas.keyReleased(KEY_NUM8);
		canvas.keyReleased(KEY_NUM6);
		MidletRun.sleep(150);
		assertEquals(1, hero.getFrameSequenceLength()); // obj_stop
		// Walking right moves the map left, while the hero keeps its screen position.
		assertTrue(e.fonPole[0].getX() < mapX);
		assertEquals(x, hero.getX());
		assertEquals(y, hero.getY());
	}

	@Test
	public void aWallOfFon1StopsTheHero() {
		canvas = MidletRun.start();
		Etap0 e = canvas.etap0;
		int mapX = e.fonPole[0].getX();
		MidletRun.hold(canvas, KEY_NUM4, 1200); // блок стены в 40 px слева
		MidletRun.sleep(100);
		// The map moves only the 40 px up to the wall, even though the key is held for longer.
		assertEquals(mapX + 40, e.fonPole[0].getX());
	}

	@Test
	public void theEnemyWalksItsPathAndStartsAgainAfterTheLastPoint() {
		Etap0 e = MidletRun.start().etap0;
		MidletRun.waitFor("first point", () -> e.obj_etap[1] == 1);
		assertEquals(224, e.raspxobd[1]);
		// Only the upper bound on y is checked, within 5 px of 306.
		assertTrue(e.raspyobd[1] - 306 < 5);
		// The last point of the path equals the first, so the enemy should go on toward point 1
		// again, back past x 240.
		e.obj_etap[1] = e.etap0data.obj_t[1] - 1; // последняя точка пути совпадает с первой
		MidletRun.waitFor("path again", () -> e.obj_etap[1] == 1 && e.raspxobd[1] > 240);
	}
}
