import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// MIDlet обеих программ: показывает MyGameCanvas и запускает его цикл
public class MyMIDlet extends MIDlet {
	MyGameCanvas canvas;

	protected void startApp() {
		if (canvas == null) canvas = new MyGameCanvas();
		Display.getDisplay(this).setCurrent(canvas);
		canvas.start();
	}

	protected void pauseApp() {
		canvas.stop();
	}

	protected void destroyApp(boolean unconditional) {
		canvas.stop();
	}
}
