/*
 * Runs one stage on a MIDP canvas. init loads the tables from Etap1data, builds sprites and tiled
 * backgrounds and stacks them in a LayerManager; each run1 tick calls objrun, and paint1 draws the
 * stack. Key events update Etap1data's flags, which objrun reads to animate the player, probe
 * walls and shift the shared scroll offset peremfonx/peremfony. Type 2 objects step toward the
 * sprite at index kd. Every background and obj_krep object is then placed from that offset.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public class Etap1 {

	// Движение игрового поля

	int bx, by;

	int ogrkol;

	int ohkol;

	int width;

	int height;

	int width1;

	int height1;

	int pov;

	int kolfon;

	// следует ли прибавлять значения

	int napr;

	// координаты поля в нашей вселенной

	int koloh;

	// Координаты представляющих куба

	int prx;

	int pry;

	// Координаты представляющих спрайта

	int klj;

	int p;

	int k;

	// кадр представляющих спрайта

	int kp;

	// кадр вертолета

	int pp;

	int fonx;

	int fony;

	int pov1;

	int kolobj;

	int kolobjg;

	boolean new1;

	int dd1;

	int dd2;

	/**
	 * Needs an entry for every object index up to quanobj - 1, because objrun's closing loop reads
	 * it for each object.
	 */
	int obj_krep[] = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1 };

	boolean perek;
	boolean dvig;
	boolean rasp;
	boolean qwer; // Правильная ли нажата кнопка
	boolean atant;
	boolean atant1;

	String adprith;
	String adohrana;
	String adim[];
	String adfon[] = new String[20];

	String adobj[] = new String[20];
	// Обрабатываем данные

	Etap1data etap1data;

	int col_r;

	int col_g;

	int col_b;

	int[] por;

	boolean probj1;

	int kd;

	// Представляем Sprite, объекты и фон

	Sprite obj[] = new Sprite[20];

	boolean vis_obj[] = new boolean[20];

	TiledLayer fonPole[] = new TiledLayer[20];

	int objnapr[] = { 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
	/**
	 * Mode of each type 2 object in objrun: 1 shows the stop sequence, 2 chases the sprite at kd,
	 * 3 stands and resets, and 5 shows the dead sequence rotated 90 degrees.
	 */
	int objtip[] = { 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
	int perobj2 = 1;

	// Перемещение поля

	int peremfonx;

	/**
	 * peremfonx and peremfony form the scroll offset added to every background and every obj_krep
	 * object; player moves change it 2 pixels opposite to the key.
	 */
	int peremfony;

	int peremfonx_ek;

	int peremfony_ek;
	
	int skorobj;
	
	int qwerty;

	// Обозначение объекта

	int objx[] = new int[20];
	int objy[] = new int[20];
	int group_obj[] = new int[20];
	/**
	 * Facing: 1 right, 2 up, 3 left, 4 down; minus one, it picks the row of obj_go, obj_stop and
	 * obj_dead.
	 */
	int naprobj[] = new int[20];

	int poragobj[] = new int[20];

	// перемещение игрового поля

	int delraspx;

	int delraspy;

	// индекс текущего объекта

	int kr;

	boolean perem;

	int raspxfond[] = new int[20];

	int raspyfond[] = new int[20];

	/**
	 * Positions before the scroll offset is added; walking enemies update them, but the player's
	 * stay at the start.
	 */
	int raspxobd[] = new int[20];

	int raspyobd[] = new int[20];

	int kpr;

	int obtime;

	int kat;

	int kpor;

	/**
	 * Last direction whose walking sequence was set on an enemy; 10 matches none and forces the
	 * next change.
	 */
	int pkobj[] = new int[20];
	boolean naprobjl[] = new boolean[20];
	boolean naprobjr[] = new boolean[20];
	boolean naprobju[] = new boolean[20];
	boolean naprobjd[] = new boolean[20];
	int k1;

	// ход
	
	int etap = 0;

	// Наше время

	int hour;

	int minute;

	int second;

	int hundred;
	// Приз

	int prizx;

	int prizy;

	Image imetpriz;

	public Sprite priz;

	// Наши жизни, патроны

	int life = 3;

	int life1 = 8;

	int lifeob = 10;

	int patron = 20;

	Image iminterf[] = new Image[2];

	// Патроны

	int patronob = 30;

	boolean nachalo;

	// Слои для размещения объектов на определенных уровнях

	LayerManager lm;

	// инициализация + все наши действия

	void init() {
		delraspx = 0;
		delraspy = 0;
		// Created first because objinit and foninit read every table from it.
		etap1data = new Etap1data();
		napr = 1;
		objinit(); // инициализация объектов
		foninit(); // инициализация фона
		lm = new LayerManager();
		// Walks levels 10 down to 0, appending objects before backgrounds; LayerManager draws
		// index 0 on top, so higher levels land in front. With Etap1data, the objects (level 3)
		// cover walls (1), which cover ground (0). An object whose level is outside 0 to 10 is
		// never appended and stays hidden.
		for (int i1 = 10; i1 >= 0; i1--) {
			for (int i2 = 0; i2 <= etap1data.quanobj-1; i2++) {
				if (etap1data.number_act[i2] == i1) {
					lm.append(obj[i2]);
					vis_obj[i2] = true;
				}
			}
			for (int i2 = kolfon-1; i2 >=0; i2--) {
				if (etap1data.number_fon[i2] == i1) {
					lm.append(fonPole[i2]);
					fonPole[i2].setPosition(width / 2, height / 2);
				}
			}
		}
	}

	void events() {

	}

	void run1() {
		objrun();
		obtime += 50;
	}

	// Определяем дополнительные расположения + проверяем MyGameCanvas

	// ширину и высоту него

	void paint0(Graphics g, int width, int height) {
		this.width = width;
		this.height = height;
	}

	// нанесение изображения на MyGameCanvas

	void paint1(Graphics g) {
		g.setColor(col_r, col_g, col_b); // цвет фона
		lm.paint(g, 0, 0); // параметры смещения фона и действий Lm
		interfrun(g);
	}

	// Действие клавиты

	void keyPressed(int keyCode) {
		etap1data.keyPressed(keyCode);
	}

	// Когда переставили клавиту

	void keyReleased(int keyCode) {
		etap1data.keyReleased(keyCode);
		// dvobj1 drops only once no direction key is held, so releasing one of two held keys keeps
		// the walk going.
		if (!etap1data.left&!etap1data.right&!etap1data.up&!etap1data.down) {
			etap1data.dvobj1 = false;
		}
	}

	// Описание объектов

	void objinit() {

		kolobj=etap1data.quanobj;
		
		for (int i1 = 0; i1<=kolobj-1; i1++) {
			naprobj[i1] = 1;
		}
		Image im[] = new Image[kolobj];
		for (int i1 = 0; i1<=kolobj-1; i1++) {
			group_obj[i1] = etap1data.group_obj[i1];
			adobj[i1] = etap1data.adobj[i1];
			try {
				// If loading fails, the image stays null and the Sprite constructor below throws
				// NullPointerException.
				im[i1] = Image.createImage(adobj[i1]);
			} catch (IOException ex) {
			}
			obj[i1] = new Sprite(im[i1], etap1data.tileWidthob[i1], etap1data.tileHeightob[i1]);
			raspxobd[i1] = etap1data.raspxob[i1];
			raspyobd[i1] = etap1data.raspyob[i1];
			// Seeds the scroll offset from the first background's origin; it is the same value on
			// each pass.
			peremfonx = etap1data.fonxt[0];
			peremfony = etap1data.fonyt[0];
			obj[i1].setPosition(raspxobd[i1], raspyobd[i1]);	
		}
	}

	void foninit() {
		kolfon=etap1data.kolfon;
		Image im[] = new Image[kolfon];
		for (int i1 = 0; i1<=kolfon-1; i1++) {
			adfon[i1] = etap1data.adfon[i1];
			try {
				im[i1] = Image.createImage(adfon[i1]);
			} catch (IOException ex) {
			}
			fonPole[i1] = new TiledLayer(etap1data.columns[i1], etap1data.rows[i1], im[i1], etap1data.tileWidth[i1], etap1data.tileHeight[i1]);
			for (int i2 = 0; i2 < etap1data.rows[i1]; i2++) {
				for (int i3 = 0; i3 < etap1data.columns[i1]; i3++) {
					// Cell (i3, i2) is read at i3 + i2 * columns, so column 3 of row 5 in a
					// 20-column layer is 103; each layer's array needs rows * columns entries.
					fonPole[i1].setCell(i3, i2, etap1data.pole[i1][i3 + i2 * etap1data.columns[i1]]);
				}
			}	
		}
	}

	void interfrun(Graphics g) {
	}

	void objrun() {
		for(int i1=0;i1<=kolobj-1;i1++){
			kr = i1;
			events();
			skorobj = skorobj+1;
			naprobjl[i1] = false;
			naprobjr[i1] = false;
			naprobju[i1] = false;
			naprobjd[i1] = false;
			// Type comes via the group: with Etap1data, object 0 is type 1 (player), objects 1 and
			// 2 are type 2, and objects 3 and 4 are type 0, which are only placed after the loop.
			if(etap1data.type_obj[etap1data.group_obj[i1]] == 1) {
				skorobj = 0;

				// Later checks win, so with left and down held, naprobj ends at 4.
				if (etap1data.left) {
					naprobjl[i1] = true;
					naprobj[i1] = 3;
				}
				if (etap1data.right) {
					naprobjr[i1] = true;
					naprobj[i1] = 1;
				}
				if (etap1data.up) {
					naprobju[i1] = true;
					naprobj[i1] = 2;
				}
				if (etap1data.down) {
					naprobjd[i1] = true;
					naprobj[i1] = 4;
				}

				if (etap1data.dvobj1 == false) {
					// If por is null, the sprite reverts to its default frame order before the
					// stop sequence replaces it.
					obj[i1].setFrameSequence(por);
					obj[i1].setFrameSequence(etap1data.obj_stop[naprobj[i1] - 1][i1]);
					// 10 matches no direction, so the next key press always restarts the walk
					// sequence.
					etap1data.pk[i1] = 10;
				}

				if (etap1data.dvobj1 == true) {
					// Setting the sequence only on a direction change keeps the walk cycle from
					// restarting each tick.
					if (etap1data.pk[i1] != naprobj[i1]) {
						obj[i1].setFrameSequence(etap1data.obj_go[naprobj[i1] - 1][i1]);
					}
					etap1data.pk[i1] = naprobj[i1];
				}
				
				obj[i1].nextFrame();

				// The sprite is only probed: it moves 2 pixels, is tested against the obstacle
				// layers and is moved back; if nothing blocks, the offset shifts 2 pixels the
				// other way.
				if (etap1data.left) {
					perem = true;
					obj[i1].move(-2, 0);
					for(int i2=0;i2<=kolfon-1;i2++){
						if((etap1data.fon_obstacle[i2])&(obj[i1].collidesWith(fonPole[i2], false))) {
							perem = false;
						}
					}
					if(perem) {
						peremfonx = peremfonx+2;
					}
					obj[i1].move(2, 0);
				}

				if (etap1data.right) {
					perem = true;
					obj[i1].move(2, 0);
					for(int i2=0;i2<=kolfon-1;i2++){
						if((etap1data.fon_obstacle[i2])&(obj[i1].collidesWith(fonPole[i2], false))) {
							perem = false;
						}
					}
					if(perem) {
						peremfonx = peremfonx-2;
					}
					obj[i1].move(-2, 0);
				}
			
				if (etap1data.up) {
					perem = true;
					obj[i1].move(0, -2);
					for(int i2=0;i2<=kolfon-1;i2++){
						if((etap1data.fon_obstacle[i2])&(obj[i1].collidesWith(fonPole[i2], false))) {
							perem = false;
						}
					}
					if(perem) {
						peremfony = peremfony+2;
					}
					obj[i1].move(0, 2);
				}
			
				if (etap1data.down) {
					perem = true;
					obj[i1].move(0, 2);
					for(int i2=0;i2<=kolfon-1;i2++){
						if((etap1data.fon_obstacle[i2])&(obj[i1].collidesWith(fonPole[i2], false))) {
							perem = false;
						}
					}
					if(perem) {
						peremfony = peremfony-2;
					}
					obj[i1].move(0, -2);
				}

				obj[i1].setPosition(raspxobd[i1], raspyobd[i1]);
				if (!vis_obj[i1]) {
					obj[i1].setPosition(-100, -100);
				}		
			}
			
			if(etap1data.type_obj[etap1data.group_obj[i1]] == 2) {
					
				if(naprobjl[i1]==true){
					naprobj[i1] = 3;
				}
				if(naprobjr[i1]==true){
					naprobj[i1] = 1;
				}
				if(naprobju[i1]==true){
					naprobj[i1] = 2;
				}
				if(naprobjd[i1]==true){
					naprobj[i1] = 4;
				}
				if (objtip[i1] == 1) {
					if (pkobj[i1] != naprobj[i1]) {
						obj[i1].setFrameSequence(etap1data.obj_stop[naprobj[i1] - 1][i1]);
					}
				}
				if (objtip[i1] == 3) {
					obj[i1].setFrameSequence(etap1data.obj_stop[naprobj[i1] - 1][i1]);
					pkobj[i1] = 10;
				}
				if (objtip[i1] == 5) {
					obj[i1].setFrameSequence(etap1data.obj_dead[naprobj[i1] - 1][i1]);
					obj[i1].setTransform(Sprite.TRANS_ROT90);
					pkobj[i1] = 10;
				}
				if (objtip[i1] == 2) {
				
				// A flag is set for each axis toward the sprite at index kd, so steps can be
				// diagonal; naprobj keeps the last match, so vertical facing wins. An enemy at
				// (240, 240) with its target at (96, 96) sets left and up, faces 2 and steps -1,
				// -1 with perobj2 at 1.
				if (obj[i1].getX() > obj[kd].getX()) {
					naprobjl[i1] = true;
					naprobj[i1] = 3;
				}
				if (obj[i1].getX() < obj[kd].getX()) {
					naprobjr[i1] = true;
					naprobj[i1] = 1;
				}
				if (obj[i1].getY() > obj[kd].getY()) {
					naprobju[i1] = true;
					naprobj[i1] = 2;
				}
				if (obj[i1].getY() < obj[kd].getY()) {
					naprobjd[i1] = true;
					naprobj[i1] = 4;
				}

				k1 = 0;
				
				if (pkobj[i1] != naprobj[i1]) {
					obj[i1].setFrameSequence(etap1data.obj_go[naprobj[i1] - 1][i1]);
				}

				pkobj[i1] = naprobj[i1];
				obj[i1].nextFrame();
					
					
				// Each axis is tried alone and undone on contact, keeping raspxobd/raspyobd in
				// step with the sprite, so a blocked enemy can still slide along a wall.
				if(naprobjl[i1]==true){
					perem = true;
					obj[i1].move(-perobj2, 0);
					raspxobd[i1] = raspxobd[i1]-perobj2;
					for (int i2 = 0; i2<=kolfon-1; i2++) {
						if(etap1data.fon_obstacle[i2]&(obj[i1].collidesWith(fonPole[i2], false))) {
							perem = false;
						}
					}
					if (perem == false) {
						obj[i1].move(perobj2, 0);
						raspxobd[i1] = raspxobd[i1]+perobj2;
					}
				}
				if(naprobjr[i1]==true){
					perem = true;
					obj[i1].move(perobj2, 0);
					raspxobd[i1] = raspxobd[i1]+perobj2;
					for (int i2 = 0; i2<=kolfon-1; i2++) {
						if(etap1data.fon_obstacle[i2]&(obj[i1].collidesWith(fonPole[i2], false))) {
							perem = false;
						}
					}
					if (perem == false) {
						obj[i1].move(-perobj2, 0);
						raspxobd[i1] = raspxobd[i1]-perobj2;
					}
				}
				if(naprobju[i1]==true){
					perem = true;
					obj[i1].move(0, -perobj2);
					raspyobd[i1] = raspyobd[i1]-perobj2;
					for (int i2 = 0; i2<=kolfon-1; i2++) {
						if(etap1data.fon_obstacle[i2]&(obj[i1].collidesWith(fonPole[i2], false))) {
							perem = false;
						}
					}
					if (perem == false) {
						obj[i1].move(0, perobj2);
						raspyobd[i1] = raspyobd[i1]+perobj2;
					}					
				}
				if(naprobjd[i1]==true){
					perem = true;
					obj[i1].move(0, perobj2);
					raspyobd[i1] = raspyobd[i1]+perobj2;
					for (int i2 = 0; i2<=kolfon-1; i2++) {
						if(etap1data.fon_obstacle[i2]&(obj[i1].collidesWith(fonPole[i2], false))) {
							perem = false;
						}
					}
					if (perem == false) {
						obj[i1].move(0, -perobj2);
						raspyobd[i1] = raspyobd[i1]-perobj2;
					}
				}
			}	
			}
		
		}
		for(int i1=0;i1<=kolfon-1;i1++){
			fonPole[i1].setPosition(delraspx+peremfonx+etap1data.fonxt[i1], delraspy+peremfony+etap1data.fonyt[i1]);
		}


		
		for(int i1=0;i1<=kolobj-1;i1++){	
			if(obj_krep[i1] == 1) {
				obj[i1].setPosition(raspxobd[i1]+delraspx+peremfonx, raspyobd[i1]+delraspy+peremfony);
			}
			if (!vis_obj[i1]) {
				obj[i1].setPosition(-100, -100);
			}	
		}
		// A pressed key code is kept only until the end of the next objrun.
		etap1data.keyCode1 = 0;
		etap1data.keyCode2 = 0;
	}

}
