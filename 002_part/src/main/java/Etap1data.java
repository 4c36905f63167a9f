import javax.microedition.lcdui.Canvas;

public class Etap1data {
		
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

		int quanfon = 0;
		boolean fon_obstacle[] = {};
		int kol_events = 0;

		int columns[] = {};

		int rows[] = {};

		int kolfon = 0;

		int tileWidth[] = {};

		int tileHeight[] = {};

		String adfon[] = {};

		int pole[][] = {
		};

		// координаты фона в нашей вселенной, а также максимальные размеры вселенной
		int fonxt[] = {1};
		int fonyt[] = {1};

		// Объекты
		
		int quanobj = 0;

		int group_obj[] = {};

		int type_obj[] = {0};

		String adobj[] = {};

		int tileWidthob[] = {};

		int tileHeightob[] = {};

		String adlives = "/lives.png";
		
		int lives_xt = 11;
		int lives_yt = 19;
		int lives_w = 14;
		int lives_h = 5;
		
		int kolstr = 2;
		
		int raspxob[] = {};
		int raspyob[] = {};
		
		int obj_go[][][] = {{},{},
				{},{}};
		int obj_stop[][][] = {{},{},
				{},{}};
		int obj_dead[][][] = {{},
				{},{},{}};
		
		int number_act[] = {};
		int number_fon[] = {};
		int skorobj1 = 2;
		int skorobj2 = 5;
		int pk[] = {10,10,10,10,10,10,10,10,10,10};
		int pk2[] = {5,5,5,5,5,5,5,5,5,5};

		// описываем клавиты
		void keyPressed(int i) {
			keyCode1 = i;
			switch (i) {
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

		void keyReleased(int i) {

			switch (i) {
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
