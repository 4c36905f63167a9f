/*
 * Holds one stage's layout tables: two 65 by 53 tile backgrounds, two 18 by 33 sprites with their
 * start points and per-direction frame sequences, and the keypad state. keyPressed raises a
 * direction flag for keys 2, 4, 6 and 8 and marks movement in dvobj1, or sets dvfire on key 5.
 * keyReleased drops only the direction flag, so dvobj1 and dvfire stay true until other code
 * clears them.
 */
import javax.microedition.lcdui.Canvas;

// класс, представляющий координаты тайлов на изображениях,

// а также относительное расположение объектов

public class Etap0data {

	boolean left;
	boolean right;
	boolean up;
	boolean down;
	boolean dvfire;
	boolean dvobj1;
	int porag = 4;

	int keyCode1;
	int keyCode2;
	// Наш интересный фон

	int quanfon = 2;
	boolean fon_obstacle[] = {true, false};
	int kol_events = 1;

	int columns[] = {65, 65};

	int rows[] = {53, 53};

	int kolfon = 2;

	int tileWidth[] = {16, 16};

	int tileHeight[] = {16, 16};

	String adfon[] = {"/fon.png", "/fon.png"};

	// координаты фона в нашей вселенной, а также максимальные размеры вселенной
	int fonxt[] = {14, 14};
	int fonyt[] = {6, 6};

	// Объекты
	
	int quanobj = 2;

	/**
	 * Indexes into type_obj: object 0 is in group 1, type 1, and object 1 is in group 2, type 2.
	 */
	int group_obj[] = {1,2};

	int type_obj[] = {0,1,2};

	String adobj[] = {"/hero.png", "/hero.png"};

	int tileWidthob[] = {18, 18};

	int tileHeightob[] = {33, 33};

	/**
	 * Object 1 gets five points whose last repeats the first, a closed rectangle (224,306),
	 * (449,306), (449,536), (224,536); object 0 gets none.
	 */
	int objxt[][] = {{},{224, 449, 449, 224, 224}};

	int objyt[][] = {{}, {306, 306, 536, 536, 306}};

	int obj_t[] = {0, 5};

	String adlives = "/lives.png";
	
	int lives_xt = 11;
	int lives_yt = 19;
	int lives_w = 14;
	int lives_h = 5;
	
	int kolstr = 2;
	
	int raspxob[] = {60, 224};
	int raspyob[] = {60, 326};

	/**
	 * Laid out as in Etap1data: four direction rows, each holding one frame sequence per object.
	 */
	int obj_go[][][] = {{{14, 13, 12},{14, 13, 12}},{{5, 7, 6},{5, 7, 6}},
			{{11, 10, 9},{11, 10, 9}},{{1, 3, 2},{1, 3, 2}}};
	int obj_stop[][][] = {{{12},{12}},{{4},{4}},
			{{8},{8}},{{0},{0}}};
	int obj_dead[][][] = {{{},{}},
			{{},{}},{{},{}},{{},{}}};
	
	int number_act[] = {3,4};
	int number_fon[] = {1,2};
	int skorobj1 = 2;
	int skorobj2 = 5;
	int pk[] = {10,10,10,10,10,10,10,10,10,10};
	int pk2[] = {5,5,5,5,5,5,5,5,5,5};

	// описываем клавиты
	void keyPressed(int keyCode) {
		keyCode1 = keyCode;
		switch (keyCode) {
		case Canvas.KEY_NUM6:
			right = true;
			dvobj1 = true;
			break;
		case Canvas.KEY_NUM4:
			left = true;
			dvobj1 = true;

			break;
		case Canvas.KEY_NUM2:
			up = true;
			dvobj1 = true;
			break;
		case Canvas.KEY_NUM8:
			down = true;
			dvobj1 = true;
			break;
		case Canvas.KEY_NUM5: // игрок стреляет
			dvfire = true;      
			break; 
		default:
			break;
		}
	}

	void keyReleased(int keyCode) {

		switch (keyCode) {
		case Canvas.KEY_NUM6:
			right = false;
			break;
		case Canvas.KEY_NUM4:
			left = false;
			break;
		case Canvas.KEY_NUM2:
			up = false;
			break;
		case Canvas.KEY_NUM8:
			down = false;
			break;
		default:
			break;
		}
	}

}
