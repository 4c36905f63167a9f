/*
 * Stage data for Etap1: a ground layer and a wall layer of 20 by 20 tiles at 16 pixels, five
 * objects with images, start points and frame sequences, plus the keypad state. Etap1 reads each
 * table by index, so per-object arrays need quanobj entries and per-layer arrays need kolfon
 * entries.
 */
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

		int quanfon = 2;
		// слой 0 - земля, слой 1 - стены
		boolean fon_obstacle[] = {false, true};
		int kol_events = 0;

		int columns[] = {20, 20};

		int rows[] = {20, 20};

		int kolfon = 2;

		int tileWidth[] = {16, 16};

		int tileHeight[] = {16, 16};

		/**
		 * Layer 1's grid holds a border of tile 1, a wall at column 3 in rows 5 to 8, and one in
		 * row 12 at columns 8 to 11. Only layer 1 is an obstacle, and collidesWith skips empty
		 * cells (0), so only these cells block.
		 */
		String adfon[] = {"/ground.png", "/fon.png"};

		// слой 0 заполняет тайлом 8 сам Etap1.foninit
		int pole[][] = {{},
		{
			1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,1,1,1,1,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,
			1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
		}};

		// координаты фона в нашей вселенной, а также максимальные размеры вселенной
		int fonxt[] = {0, 0};
		int fonyt[] = {0, 0};

		// Объекты
		
		// герой, два врага, снаряд, опасность
		int quanobj = 5;

		/**
		 * Read as type_obj[group_obj[i]]: object 0 gets type 1, objects 1 and 2 get type 2, and
		 * objects 3 and 4 get type 0.
		 */
		int group_obj[] = {1, 2, 2, 3, 4};

		int type_obj[] = {0, 1, 2, 0, 0};

		String adobj[] = {"/hero.png", "/enemy.png", "/enemy.png", "/shot.png", "/hazard.png"};

		int tileWidthob[] = {18, 18, 18, 8, 16};

		int tileHeightob[] = {33, 33, 33, 8, 16};

		String adlives = "/lives.png";
		
		int lives_xt = 11;
		int lives_yt = 19;
		int lives_w = 14;
		int lives_h = 5;
		
		int kolstr = 2;
		// сообщения этапа: первое через 1 с, второе через 4 с
		String adstr[] = {"Вперёд!", "Берегись врагов"};
		
		int raspxob[] = {96, 176, 240, -100, 96};
		int raspyob[] = {96, 96, 240, -100, 40};
		
		/**
		 * Rows are right, up, left, down; columns are objects. Objects 3 and 4 are type 0, so
		 * their empty sequences are never set.
		 */
		int obj_go[][][] = {{{14, 13, 12},{0},{0},{},{}},{{5, 7, 6},{0},{0},{},{}},
				{{11, 10, 9},{0},{0},{},{}},{{1, 3, 2},{0},{0},{},{}}};
		int obj_stop[][][] = {{{12},{0},{0},{},{}},{{4},{0},{0},{},{}},
				{{8},{0},{0},{},{}},{{0},{0},{0},{},{}}};
		int obj_dead[][][] = {{{12},{0},{0},{},{}},
				{{4},{0},{0},{},{}},{{8},{0},{0},{},{}},{{0},{0},{0},{},{}}};
		
		/**
		 * All objects share level 3, above walls at 1 and ground at 0.
		 */
		int number_act[] = {3, 3, 3, 3, 3};
		int number_fon[] = {0, 1};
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
