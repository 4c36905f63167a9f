import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.game.Sprite;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Запуск MyMIDlet в MicroEmulator без окна, как телефон, и нажатия клавиш через канву
class MidletRun {
	static MyGameCanvas start() {
		// The system class loader lets the cast to MyMIDlet and the field reads see the test's own
		// classes.
		Headless.main(new String[] {"--usesystemclassloader", "MyMIDlet"});
		final MyMIDlet midlet = (MyMIDlet) MIDletBridge.getCurrentMIDlet();
		waitFor("the canvas is shown", () -> Display.getDisplay(midlet).getCurrent() == midlet.canvas);
		waitFor("stage 0 runs", () -> midlet.canvas.etap0 != null && midlet.canvas.etap0.obtime > 100);
		return midlet.canvas;
	}

	// цикл канвы идёт в своём потоке: ждём состояние не дольше 10 с
	static void waitFor(String what, BooleanSupplier done) {
		// The state is polled every 5 ms.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) fail("timed out: " + what);
			sleep(5);
		}
	}

	// короткое нажатие: этап читает keyCode1 в следующем кадре
	static void press(MyGameCanvas canvas, int key) {
		canvas.keyPressed(key);
		canvas.keyReleased(key);
	}

	static void hold(MyGameCanvas canvas, int key, long ms) {
		canvas.keyPressed(key);
		sleep(ms);
		canvas.keyReleased(key);
	}

	// текущая последовательность кадров спрайта (в MIDP её не прочесть)
	static int[] sequence(Sprite sprite) throws ReflectiveOperationException {
		java.lang.reflect.Field f = Sprite.class.getDeclaredField("sequence");
		f.setAccessible(true);
		// This is the array itself, so assertSame can match it against obj_go.
		return (int[]) f.get(sprite);
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// The exception is unchecked, so callers and lambdas need no throws clause.
			throw new RuntimeException(e);
		}
	}
}
