/*
 * Runs the program's MIDlet in the headless emulator and drives its canvas with key presses,
 * checking the menu, the play stage, the plan and the timed messages against the canvas's live
 * fields. Each test starts a fresh run through MidletRun.start, and play() goes on from the menu
 * into stage 1. The canvas loop runs on its own thread, so every check either polls with waitFor
 * or sleeps long enough for some frames to pass before it asserts.
 */
import static javax.microedition.lcdui.Canvas.KEY_NUM1;
import static javax.microedition.lcdui.Canvas.KEY_NUM2;
import static javax.microedition.lcdui.Canvas.KEY_NUM4;
import static javax.microedition.lcdui.Canvas.KEY_NUM5;
import static javax.microedition.lcdui.Canvas.KEY_NUM6;
import static javax.microedition.lcdui.Canvas.KEY_NUM8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

// Программа 001 из её MIDlet: меню, игровой этап уровня Etap1data и план
public class Program001Test {
	MyGameCanvas canvas;

	/**
	 * Works only while the menu is still on its first item, since 5 starts play from that item
	 * alone; it waits until stage 1 has run over 100 ms so the level is fully set up.
	 */
	Etap1 play() {
		canvas = MidletRun.start();
		MidletRun.press(canvas, KEY_NUM5);
		MidletRun.waitFor("play stage", () -> canvas.etap1 != null && canvas.etap1.obtime > 100);
		return canvas.etap1;
	}

	@Test
	public void startShowsTheMenuOverItsBackground() {
		canvas = MidletRun.start();
		assertEquals(0, canvas.etap);
		// Five raw frames, one per menu item, which the next test steps through as frames 0 to 4.
		assertEquals(5, canvas.etap0.obj[0].getRawFrameCount());
		assertEquals(180, canvas.etap0.fonPole[0].getWidth());
		assertEquals(137, canvas.etap0.fonPole[0].getHeight());
	}

	@Test
	public void menuStepsWithFourAndSixAndPlaysOnlyFromTheFirstItem() {
		canvas = MidletRun.start();
		Sprite menu = canvas.etap0.obj[0];
		MidletRun.press(canvas, KEY_NUM6);
		MidletRun.waitFor("second item", () -> menu.getFrame() == 1);
		MidletRun.press(canvas, KEY_NUM4);
		MidletRun.waitFor("first item", () -> menu.getFrame() == 0);
		// From the first item, 4 wraps around to the last frame, 4.
		MidletRun.press(canvas, KEY_NUM4);
		MidletRun.waitFor("last item", () -> menu.getFrame() == 4);
		MidletRun.press(canvas, KEY_NUM5);
		// The pause gives the loop several frames to react, so staying on etap 0 shows that 5 was
		// ignored there.
		MidletRun.sleep(300);
		assertEquals(0, canvas.etap);
		// From the last item, 6 wraps back to frame 0.
		MidletRun.press(canvas, KEY_NUM6);
		MidletRun.waitFor("first item again", () -> menu.getFrame() == 0);
		MidletRun.press(canvas, KEY_NUM5);
		MidletRun.waitFor("play stage", () -> canvas.etap == 1);
	}

	@Test
	public void heroWalksWhileTheMapScrollsUntilAWallStopsIt() throws Exception {
		Etap1 e = play();
		int x = e.obj[0].getX(), y = e.obj[0].getY(), mapX = e.fonPole[1].getX(), mapY = e.fonPole[1].getY();
		canvas.keyPressed(KEY_NUM4);
		MidletRun.sleep(1200); // стена в 32 px слева
		canvas.keyPressed(KEY_NUM8); // поворот вниз, 4 ещё нажата
		MidletRun.sleep(200);
		// With 4 still held, pressing 8 switches the hero to the downward walking sequence.
		assertSame(e.etap1data.obj_go[3][0], MidletRun.sequence(e.obj[0]));
		canvas.keyReleased(KEY_NUM4);
		canvas.keyReleased(KEY_NUM8);
		MidletRun.sleep(100);
		// The map moves by the full 32 px up to the wall while the hero sprite keeps its screen
		// position, so walking scrolls the map rather than moving the hero.
		assertEquals(mapX + 32, e.fonPole[1].getX());
		assertTrue(e.fonPole[1].getY() < mapY);
		assertEquals(x, e.obj[0].getX());
		assertEquals(y, e.obj[0].getY());
		// The offset is changed while the game runs, so the check shows it is applied again on
		// every frame.
		e.etap1data.fonyt[1] = 7; // слои с разным сдвигом по y
		MidletRun.sleep(100);
		assertEquals(e.fonPole[0].getY() + 7, e.fonPole[1].getY());
	}

	@Test
	public void anEnemyChasesWithin50AttacksWithin19AndTheLastLifeEndsPlay() {
		Etap1 e = play();
		MidletRun.sleep(300);
		assertEquals(1, e.objtip[1]); // в 80 px враг стоит
		canvas.keyPressed(KEY_NUM6);
		// The chase should begin once the gap is under 50 px; the lower bound leaves room for the
		// distance covered in one frame.
		MidletRun.waitFor("chase", () -> e.objtip[1] == 2);
		canvas.keyReleased(KEY_NUM6);
		int dx = e.obj[1].getX() - e.obj[0].getX();
		assertTrue("chase from " + dx, dx < 50 && dx > 40);
		MidletRun.waitFor("attack", () -> e.objtip[1] == 3);
		dx = e.obj[1].getX() - e.obj[0].getX();
		assertTrue("attack from " + dx, dx < 19 && dx > 14);
		// The second enemy stays in state 1 because it is out of chase range.
		assertEquals(1, e.objtip[2]); // второй враг далеко
		MidletRun.waitFor("a life goes", () -> e.life < 10);
		long t = System.currentTimeMillis();
		MidletRun.waitFor("back to the menu", () -> canvas.etap == 0);
		// Losing the remaining 9 lives at about 100 ms each takes at least 800 ms before the menu
		// returns.
		assertTrue(System.currentTimeMillis() - t >= 800); // ещё 9 жизней по 100 ms
		assertEquals(0, e.life);
	}

	@Test
	public void fireKillsAnAttackingEnemyOnlyWhenTheHeroFacesIt() {
		Etap1 e = play();
		canvas.keyPressed(KEY_NUM6);
		MidletRun.waitFor("chase", () -> e.objtip[1] == 2);
		canvas.keyReleased(KEY_NUM6);
		MidletRun.hold(canvas, KEY_NUM2, 60); // герой смотрит вверх, не на врага
		MidletRun.waitFor("attack", () -> e.objtip[1] == 3);
		MidletRun.press(canvas, KEY_NUM5);
		MidletRun.sleep(200);
		// Firing while the hero faces up leaves the attacking enemy alive in state 3.
		assertEquals(3, e.objtip[1]);
		MidletRun.hold(canvas, KEY_NUM6, 60);
		MidletRun.waitFor("the enemy dies", () -> e.objtip[1] == 5);
		// A dead enemy, in state 5, no longer takes lives, and play goes on.
		int life = e.life;
		MidletRun.sleep(300);
		assertEquals(life, e.life);
		assertEquals(1, canvas.etap);
	}

	@Test
	public void touchingTheHazardGoesBackToTheMenu() {
		Etap1 e = play();
		canvas.keyPressed(KEY_NUM2);
		// Waiting for the menu's data to be loaded again shows that the menu was rebuilt, not just
		// that etap changed.
		MidletRun.waitFor("back to the menu", () -> canvas.etap0.etap == 0 && canvas.etap0.etap0data != null);
		canvas.keyReleased(KEY_NUM2);
		assertTrue(e.obj[0].collidesWith(e.obj[4], false));
		// The hazard ends play without taking a life.
		assertEquals(10, e.life);
	}

	@Test
	public void oneOpensThePlanAndFiveReturnsToTheSamePlay() {
		Etap1 e = play();
		// Scrolling down first moves peremfony away from its start, so keeping it after the plan
		// means something.
		MidletRun.hold(canvas, KEY_NUM8, 200);
		MidletRun.press(canvas, KEY_NUM1);
		MidletRun.waitFor("plan", () -> canvas.etap2 != null && canvas.etap2.obtime > 0);
		assertEquals(250, canvas.etap2.obj[0].getWidth());
		assertEquals(254, canvas.etap2.obj[0].getHeight());
		int y = e.peremfony, time = e.obtime;
		MidletRun.sleep(200);
		// The play stage's time stands still while the plan is shown.
		assertEquals(time, e.obtime);
		MidletRun.press(canvas, KEY_NUM5);
		MidletRun.waitFor("play again", () -> canvas.etap == 1);
		assertSame(e, canvas.etap1);
		assertEquals(y, e.peremfony);
	}

	@Test
	public void theTwoMessagesShowAtOneAndFourSeconds() {
		Etap1 e = play();
		// The messages are tied to obtime: the first appears between 1 and 2 s and the second
		// between 4 and 5 s.
		MidletRun.waitFor("first message", () -> e.str.equals(e.etap1data.adstr[0]));
		assertTrue(e.obtime >= 1000 && e.obtime <= 2000);
		MidletRun.waitFor("second message", () -> e.str.equals(e.etap1data.adstr[1]));
		assertTrue(e.obtime >= 4000 && e.obtime <= 5000);
	}
}
