/*
 * Runs one game stage built from an Etap2data instance: init creates one sprite per object and one
 * tiled layer per field, then stacks them in a LayerManager. run1 performs one tick through
 * objrun. For each object, objrun calls events to clamp it to the screen. It then moves main
 * objects from the key flags and steers enemies. Last, it places every layer at the shared scroll
 * offset (peremfonx, peremfony) plus that layer's own offset. paint0 must run before init, because
 * init centres the fields using width and height; MyGameCanvas does this through init0. Key events
 * only update the flags in etap2data, which objrun reads on the next tick.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

//Этап
 public class Etap2 {
	 int bx, by;
	   // счётчик
	   int ogrkol; // ограничение количества

	     int ohkol;
	     int width; // ширина экрана
	     int height; // высота экрана
	     int width1; // ширина экрана
	     int height1; // высота экрана
	 	 int pov;   // разбитие поля на спрайты
	 	 int kolfon; // количество полей

	 	 int napr; // направление главного объекта
	 	 int koloh; // не используется
	 	 int prx, pry;
	 	int klj;
	 	int p;
	 	int k;
	 	int kp;
	 	int pp;
	 	 int fonx, fony;
	 	 int pov1; // увеличение размера прямоугольника
	 	 int kolobj; // количество объектов
	   // количество объектов группы главного объекта
	 	 int kolobjg;
	 	 boolean new1;
	 	int dd1;
	 	int dd2;
	   // состояния объектов
	 	int[] obj_krep={1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
	 	boolean perek;
	 	boolean dvig;
	 	boolean rasp;
	 	boolean qwer;
	 	boolean atant;
	 	boolean atant1;
	   // путь к данным
	      String adprith;
	      String adohrana;

	      // адреса изображения
	      String[] adim; // текстур полей
	      // номера тайлов
	     String[] adfon=new String[20];
	     String[] adobj=new String[20]; // тайлов объектов
	     Etap2data etap2data; // папка данных
	     
	   int col_r; // цвет фона экрана
	   int col_g;
	   int col_b;
	   /**
	    * Not assigned in this class, so it stays null; Sprite.setFrameSequence(null) restores the
	    * sprite's default frame order.
	    */
	   int[] por;
	   boolean probj1;
	   /**
	    * Index into obj of the object that objtip-2 enemies head toward in objrun; this class
	    * leaves it at its default of 0.
	    */
	   int kd;

	   // сами поля и объекты
	      Sprite[] obj=new Sprite[20]; // спрайты объектов
	      /**
	       * Set to true for each object that init appends to the layer manager; objects left false
	       * are parked at (-100, -100) on every tick.
	       */
	      boolean[] vis_obj=new boolean[20];
	      /**
	       * Tiled layers indexed like the per-field arrays of etap2data (columns, rows,
	       * fon_obstacle, fonxt, fonyt).
	       */
	      TiledLayer[] fonPole=new TiledLayer[20];
	       int[] objnapr={0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

	       // инициализация типов объектов
	       int[] objtip={0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
	       /**
	        * Pixels a mobile enemy moves per tick along each axis it has chosen.
	        */
	       int perobj2=1;
	       	 	/**
	       	 	 * Accumulated scroll offset, started from fonxt[0]/fonyt[0] and changed by 2 per
	       	 	 * tick while the main object moves. Every field and object position adds it; for
	       	 	 * example, three free ticks of right lower peremfonx by 6.
	       	 	 */
	       	 	int peremfonx, peremfony;
	       	 	// скорость перемещения поля при перемещении объекта
	       	 	int peremfonx_ek; // x
	          	   	 	int peremfony_ek; // y
	          	 	int skorobj;
	          	   	 int qwerty;

	          	 	 // координаты обектов
	          	   	  int[] objx=new int[20];
	          	 	  int[] objy=new int[20];
	          	   	  // массив групп объектов
	          	   	 int[] group_obj=new int[20];
	          	   	 // направление объекта
	          	   	 int[] naprobj=new int[20];

	          	   int[] poragobj=new int[20];
	          	       /**
	          	        * Extra offset added next to the scroll offset in objrun; init resets it to
	          	        * 0.
	          	        */
	          	       int delraspx, delraspy;
	          	/**
	          	 * Index of the object objrun is processing, read by events.
	          	 */
	          	int kr;
	          	 /**
	          	  * Scratch flag for each probe move: it starts true and becomes false when the
	          	  * probe overlaps an obstacle field.
	          	  */
	          	 boolean perem;

	          	//координаты позиции объекта на поле
	          	int[] raspxfond=new int[20];
	          	int[] raspyfond=new int[20];
	          	   // координаты позиции объекта на экране
	          	       int[] raspxobd=new int[20];
	          	       /**
	          	        * Object coordinates in field space; on screen an object appears at
	          	        * raspxobd + delraspx + peremfonx (and the same for y).
	          	        */
	          	       int[] raspyobd=new int[20];
	          	      int kpr;
	          	      int obtime;
	          	    int kat;
	          	       int kpor;
	          	        /**
	          	         * Direction whose walk sequence an enemy last received; 10 matches no
	          	         * direction, so the next check reapplies a sequence.
	          	         */
	          	        int[] pkobj=new int[20];
	          	      /**
	          	       * Per-tick direction flags, cleared for each object at the start of its
	          	       * objrun step.
	          	       */
	          	      boolean[] naprobjl=new boolean[20];
	          	      boolean[] naprobjr=new boolean[20];
	          	      boolean[] naprobju=new boolean[20];
	          		  boolean[] naprobjd=new boolean[20];
	          		//значения неиспользуемных или ожидающих использования переменных
	          		int k1;
	          	/**
	          	 * Stage number read back by MyGameCanvas after each run1; lowering it through key
	          	 * 5 in events makes the canvas switch stages.
	          	 */
	          	int etap=0;
	          	   int hour;
	           	int minute;
	           	int second;
	           	int hundred;

	        	int prizx,prizy;

	        	Image imetpriz;
	        	public Sprite priz;

	        	int life=3;
	        	int life1=8;
	        	int lifeob=10;
	        	int patron=20;
	        	Image[] iminterf=new Image[2];
	        	int patronob=30;

	        	boolean nachalo;

	        	LayerManager lm;


	 // функция загрузки ресурсов
	 //вызывается при каждем активировании этапа
	 void init(){
	    	 // Rebuilds the whole stage. A fresh Etap2data also resets every key flag.
	    	 delraspx=0;
	    	 delraspy=0;
	    	 etap2data=new Etap2data();
	    	 napr=1;
	    	 // загрузка объектов из папки данных
	    	 objinit();
	    	 // загрузка поля из папки данных
	    	 foninit();
	 		//создаём Layer Manager
	 		lm = new LayerManager();
	 		// добавляем спрайты в LayerManager
	 		//существует два счётчика, первый указывает порядковый номер слоя из папки данных
	 		for (int i = 10; i >=0 ; i--) {
	 		    // The outer loop counts layer numbers from 10 down to 0, and LayerManager.append
	 		    // puts earlier layers on top. Higher numbers are therefore drawn above lower ones,
	 		    // and at equal numbers objects are drawn above fields. Anything numbered outside
	 		    // 0..10 is never added.
	 		    for (int jk = 0; jk <= etap2data.quanobj-1; jk++) {
	 		    	if(etap2data.number_act[jk]==i){
	 		    		lm.append(obj[jk]);
	 		    		vis_obj[jk]=true;

	 		    	}
	 		    }
	 		    // Fields start at the screen centre until the first objrun repositions them.
	 		    for (int km = kolfon-1; km >=0; km--) {
	 		    	if(etap2data.number_fon[km]==i){
	 		    	lm.append(fonPole[km]);
	 		    	fonPole[km].setPosition(width/2, height/2);
	 		    }
	 		    }
	 		}
	 }
	 /**
	  * One tick; obtime counts 50 ms per call, matching the canvas's 50 ms sleep.
	  */
	 void run1(){
		 // шаг анимации
		 objrun();
		 // отсчёт времени
		 obtime=obtime+50;
	    	}
	 /**
	  * Only stores the canvas size, which events uses as the movement bounds.
	  */
	 void paint0(Graphics g,int width,int height){
	    		this.width=width; // информация об ширине экрана
	    		this.height=height; // информация об высоте экрана
	    	}
	 /**
	  * Draws every layer with the view origin at (0,0); the canvas has already cleared the screen
	  * to white.
	  */
	 void paint1(Graphics g){
		 g.setColor(col_r, col_g, col_b);
		 // выполнение фона
		 lm.paint(g,0,0);
		// интерфейс
	     interfrun(g);
	    	}
	    	 // вызывается при нажатии клавиши
	 	void keyPressed(int keyCode){

	 	// Only records the key; movement happens on the next objrun.
	 	etap2data.keyPressed(keyCode);

	 	}
	 	// отпускание клавиши
	 	void keyReleased(int keyCode){
	 	// отпускание
	 	etap2data.keyReleased(keyCode);
	    	
	     // движение прекращается, когда отпущены все клавиши направления
	     if(!etap2data.left&!etap2data.right&!etap2data.up&!etap2data.down){etap2data.dvobj1=false;} 
	    	
	    	}
	    	// реализация объектов
	    	void objinit(){
	    		// Etap2data must supply at least quanobj entries in each per-object array, and
	    		// quanobj may be at most 20, the size of the sprite arrays.
	    		kolobj=etap2data.quanobj;

	    		for(int i=0;i<=kolobj-1;i++){
	    			naprobj[i]=1;
	    		}

	    			// Images are kept only for the loop; only the sprites hold them afterwards.
	    			Image im[]=new Image[kolobj];

	    		   // по очереди формируем объекты
	    				for(int i=0;i<=kolobj-1;i++){
	    					// значение объектов
	    					group_obj[i]=etap2data.group_obj[i];
	    					adobj[i]=etap2data.adobj[i]; 
	    					try{
	    						im[i]=Image.createImage(adobj[i]);
	    					}catch(IOException ex){
	 		    			} // задаём изображение
	    					// Frames are tileWidthob × tileHeightob pixels; Sprite requires the
	    					// image size to be a whole multiple of the frame size.
	    					obj[i]=new Sprite(im[i],etap2data.tileWidthob[i],etap2data.tileHeightob[i]);
	 		    			raspxobd[i]=etap2data.raspxob[i];
	 		    			raspyobd[i]=etap2data.raspyob[i];
	 		    			// Every pass resets the scroll offset to the first field's offset, so
	 		    			// it starts at fonxt[0], fonyt[0] whatever kolobj is.
	 		    			peremfonx=etap2data.fonxt[0];
	 		       			peremfony=etap2data.fonyt[0];
	 		       			obj[i].setPosition(raspxobd[i], raspyobd[i]);

	    				}
	    	
	    	}
	    	// реализация поля
	    	void foninit(){
	     // количество полей
	     kolfon=etap2data.kolfon;
	     // создание пустого массива объектов изображений
	      Image[] im=new Image[kolfon];
	       // по очереди формируем поля
	      for(int k=0;k<=kolfon-1;k++){

	    	// значение
	    	  adfon[k] = etap2data.adfon[k];
	    	// Loads field k's image; its cells come from the flat array pole[k].
	    	try{
	    		//загрузка изображения из папки данных
		    im[k]=Image.createImage(adfon[k]);
	    	}catch(IOException ex){}
		    // создание тайлового поля из изображения im[k] с использованием ресурсов данных из папки данных
		    fonPole[k]=new TiledLayer(etap2data.columns[k], etap2data.rows[k], im[k],etap2data.tileWidth[k], etap2data.tileHeight[k]);
	    	   // переносим из массива с преобразованием в новое поле
	    	for (int km = 0; km < etap2data.rows[k]; km++) {
			 // Row-major index: with 10 columns, cell (3, 2) takes pole[k][3 + 2*10] =
			 // pole[k][23].
			 for (int lk = 0; lk < etap2data.columns[k]; lk++) {
	    		 fonPole[k].setCell( lk, km, 
	    			etap2data.pole[k][ lk+ km*etap2data.columns[k]]);

			 }
			}
		   }

	       }
	    	// отображение интерфейса
	    	void interfrun(Graphics g){


	    	}
	    	/**
	    	 * Per-object step. Main objects (type 1) read the direction keys, pick a stop or walk
	    	 * sequence, and scroll the field when a 2 px probe meets no obstacle. Enemies (type 2)
	    	 * animate by objtip. Afterwards all fields and objects are placed and the key codes
	    	 * are cleared.
	    	 */
	    	void objrun(){
	    		for(int i=0;i<=kolobj-1;i++){
	    			// events reads kr to know which object to clamp.
	    			kr=i;
	    			events();
	    			skorobj++;
	    			// Each object's direction flags start false; main objects set them again from
	    			// the keys below.
	    			naprobjl[i]=false;
	    		naprobjr[i]=false;
	    		naprobju[i]=false;
	    		naprobjd[i]=false;
	    		//главные объекты
	    		if(etap2data.type_obj[etap2data.group_obj[i]]==1){
	    	    	skorobj=0;

	    	    	// проверка направления
	    	    		if(etap2data.left){naprobjl[i]=true;naprobj[i]=3;}
	    	    		if(etap2data.right){naprobjr[i]=true;naprobj[i]=1;}
	    	    		if(etap2data.up){naprobju[i]=true;naprobj[i]=2;}
	    	    		if(etap2data.down){naprobjd[i]=true;naprobj[i]=4;}
	    	    		// выбор Sprite из массива в объекте и переход
	    	    			if(etap2data.dvobj1==false){
	    	    				obj[i].setFrameSequence(por);
	    	    				obj[i].setFrameSequence(etap2data.obj_stop[naprobj[i]-1][i]);
	    	    				// Ten matches no direction, so the next movement always applies a
	    	    				// walk sequence.
	    	    				etap2data.pk[i]=10;
	    	    				}

	    	    		// вычисление направления за вычетом единицы из-за принятия нумерации границ с 0 а не с 1
	    	    		if(etap2data.dvobj1){

	    	    			// The walk sequence is only replaced on a change of direction;
	    	    			// replacing it on every tick would restart the animation at frame 0.
	    	    			if(etap2data.pk[i]!=naprobj[i]){
	    	    			obj[i].setFrameSequence(etap2data.obj_go[naprobj[i]-1][i]);

	    	        	}
	    	    			etap2data.pk[i]=naprobj[i];

	    	        	}



	    	 obj[i].nextFrame();

	    	    	// сдвиг поля, если главный объект не упирается в препятствие
	    	    	if(etap2data.left){
	    	    		perem=true;
	    	    	obj[i].move(-2, 0);
	    	   			for(int p=0;p<=kolfon-1;p++){

	    		   			if(etap2data.fon_obstacle[p]&obj[i].collidesWith(fonPole[p], false)){
	    		   	    		perem=false;

	    		   			}

	    	   			}
	    	   			// Adding 2 slides every layer right, so the view travels left.
	    	   			if(perem){peremfonx=peremfonx+2;}
	    	    	obj[i].move(2, 0);
	    	    		}

	    		if(etap2data.right){
	    	        	    		perem=true;
	    	        	    	obj[i].move(2, 0);
	    	        	   			for(int p=0;p<=kolfon-1;p++){

	    	        		   			if(etap2data.fon_obstacle[p]&obj[i].collidesWith(fonPole[p], false)){
	    	        		   	    		perem=false;

	    	        		   			}

	    	        	   			}
	    	        	   			if(perem){peremfonx=peremfonx-2;}
	    	        	    	obj[i].move(-2, 0);
	    	        	    		}

	    	    		if(etap2data.up){
	    	        	    		perem=true;
	    	        	    	obj[i].move(0, -2);
	    	        	   			for(int p=0;p<=kolfon-1;p++){

	    	        		   			if(etap2data.fon_obstacle[p]&obj[i].collidesWith(fonPole[p], false)){
	    	        		   	    		perem=false;

	    	        		   			}

	    	        	   			}
	    	        	   			if(perem){peremfony=peremfony+2;}
	    	        	    	obj[i].move(0, 2);
	    	        	    		}

	    	    		if(etap2data.down){
	    	        	    		perem=true;
	    	        	    	obj[i].move(0, 2);
	    	        	   			for(int p=0;p<=kolfon-1;p++){

	    	        		   			if(etap2data.fon_obstacle[p]&obj[i].collidesWith(fonPole[p], false)){
	    	        		   	    		perem=false;

	    	        		   			}

	    	        	   			}
	    	        	   			if(perem){peremfony=peremfony-2;}
	    	        	    	obj[i].move(0, -2);
	    	        	    		}

	    	        	    	// This placement is overridden by the final loop of objrun while
	    	        	    	// obj_krep[i] is 1.
	    	        	    	obj[i].setPosition(raspxobd[i], raspyobd[i]);
	    	        	   	if(vis_obj[i]==false){
	    	        	   	obj[i].setPosition(-100, -100);
	    	        	   	}
	    	        	}
		    		//враги
	    	    		if(etap2data.type_obj[etap2data.group_obj[i]]==2){
	    	    			
	    	           	        if(naprobjl[i]==true){naprobj[i]=3;
	    	        	       }

	    	                     if(naprobjr[i]==true){naprobj[i]=1;
	    	        	        }	
	    	                 if(naprobju[i]==true){naprobj[i]=2;
	    	        	     }
	    		    		if(naprobjd[i]==true){naprobj[i]=4;
	    		       		}
	    		    		// стоячее положение
	    		    		if(objtip[i]==1){
	    		    			
	    		    			// Stationary enemy shows the stop sequence for its direction.
	    		    			if(pkobj[i]!=naprobj[i]){
	    		    				obj[i].setFrameSequence(etap2data.obj_stop[naprobj[i]-1][i]);
	    		    			}}
	    		    		// босс
	    		    		if(objtip[i]==3){
	    		    			// босс использует ту же последовательность что и стоячее положение
	    		    			obj[i].setFrameSequence(etap2data.obj_stop[naprobj[i]-1][i]);
	    		    			// Resetting to 10 makes a later walk or stop check reapply its
	    		    			// sequence.
	    		    			pkobj[i]=10;
	    		    			}
	    		    		// трупы
	    		    		if(objtip[i]==5){
	    		    			// используем последовательность трупов при смерти
	    		    			obj[i].setFrameSequence(etap2data.obj_dead[naprobj[i]-1][i]);
	    		    			// поворот трупа
	    		    			obj[i].setTransform(Sprite.TRANS_ROT90);
	    		    			// Corpses get the dead sequence, rotated by 90 degrees.
	    		    			pkobj[i]=10;
	    		    			}

	    	    		// мобильный враг 
	    		 if(objtip[i]==2){

	    		    	 // проверка положения
	     	    		if(obj[i].getX()>obj[kd].getX()){naprobjl[i]=true;naprobj[i]=3;}
	     	    		if(obj[i].getX()<obj[kd].getX()){naprobjr[i]=true;naprobj[i]=1;}
	     	    		if(obj[i].getY()>obj[kd].getY()){naprobju[i]=true;naprobj[i]=2;}
	     	    		if(obj[i].getY()<obj[kd].getY()){naprobjd[i]=true;naprobj[i]=4;}
	     	    		k1=0;
	     	    		if(pkobj[i]!=naprobj[i]){

	     	    		obj[i].setFrameSequence(etap2data.obj_go[naprobj[i]-1][i]);
	     	    		}
	     	       			pkobj[i]=naprobj[i];

	     	       	 obj[i].nextFrame();
	     	       	// Move then test: the sprite and raspxobd advance, and both are undone if any
	     	       	// obstacle field overlaps.
	     	       	if(naprobjl[i]==true){
	     	       		perem=true;
	     	       	obj[i].move(-perobj2, 0);
	     	       	raspxobd[i]=raspxobd[i]-perobj2;
	     	      			for(int p=0;p<=kolfon-1;p++){

	     	      	   			if(etap2data.fon_obstacle[p]&obj[i].collidesWith(fonPole[p], false)){
	     	      					      	    		perem=false;

	     	      	   			}

	     	      			}
	     	      			if(perem==false){obj[i].move(perobj2, 0);
	     	      			raspxobd[i]=raspxobd[i]+perobj2;}
	     	       	}

	     		if(naprobjr[i]==true){
	     		       			            	    		perem=true;
	     		       			            	    	obj[i].move(perobj2, 0);
	     		       			            	    	raspxobd[i]=raspxobd[i]+perobj2;
	     		       			            	    			for(int p=0;p<=kolfon-1;p++){

	     		       			            		   			if(etap2data.fon_obstacle[p]&obj[i].collidesWith(fonPole[p], false)){
	     		       			            		   	    		perem=false;}
	     		       			            	   			}
	     		       			            	   			if(perem==false){obj[i].move(-perobj2, 0);
	     		       			            	   			raspxobd[i]=raspxobd[i]-perobj2;}
	     		       			            	    		}

	     		    		if(naprobju[i]==true){
	     		        	    		perem=true;
	     		        	    	obj[i].move(0, -perobj2);
	     		        	    	raspyobd[i]=raspyobd[i]-perobj2;
	     		        	   			for(int p=0;p<=kolfon-1;p++){

	     		        		   			if(etap2data.fon_obstacle[p]&obj[i].collidesWith(fonPole[p], false)){
	     		        		   	    		perem=false;
	     		        		   	    		}

	     		        	   			}
	     		        	   			if(perem==false){obj[i].move(0, perobj2);
	     		        	   		raspyobd[i]=raspyobd[i]+perobj2;}
	     		        	    		}

	     		    		if(naprobjd[i]==true){
	     		        	    		perem=true;
	     		        	    	obj[i].move(0, perobj2);
	     		        	    	raspyobd[i]=raspyobd[i]+perobj2;
	     		        	   			for(int p=0;p<=kolfon-1;p++){

	     		        		   			if(etap2data.fon_obstacle[p]&obj[i].collidesWith(fonPole[p], false)){
	     		        		   	    		perem=false;
	     		        		   	    		}

	     		        	   			}
	     		        	   			if(perem==false){obj[i].move(0, -perobj2);
	     		        	   				raspyobd[i]=raspyobd[i]-perobj2;}
	     		        	    		}
	     }



	    		}
	    		}
	    		// Each field sits at the shared offset plus its own fonxt/fonyt.
	    		for(int p=0;p<=kolfon-1;p++){

	    			fonPole[p].setPosition(delraspx+peremfonx+etap2data.fonxt[p], delraspy+peremfony+etap2data.fonyt[p]);
	    			}

	    		for(int i=0;i<=kolobj-1;i++){
	    			// перемещение объектов на экране
	    			   if(obj_krep[i]==1){obj[i].setPosition(raspxobd[i]+delraspx+peremfonx, raspyobd[i]+delraspy+peremfony);}
	    			   if(vis_obj[i]==false){
	                  	   	obj[i].setPosition(-100, -100);
	                  	   	}
	    			
	    		}
	    		//очистка для обработки следующего события
	    		etap2data.keyCode1=0;
	      		// Zeroing both codes limits a press of 5 to the objrun call of its tick.
	      		etap2data.keyCode2=0;
	    	}
	    	// события
	    	void events(){
	    		// The loop index is not used; every check reads kr. events runs once per object
	    		// and loops kolobj times, so one press of 5 lowers etap by kolobj squared; with
	    		// one object, 2 becomes 1.
	    		for(int i=0;i<=kolobj-1;i++){
	        		if(etap2data.keyCode1==Canvas.KEY_NUM5){
	        		etap--;

	        		}
		    			// Pulls the group-1 object back by 1 per pass while it crosses the right
		    			// edge: width 240, frame 250, x 0 gives 250 > 240, so x becomes -1.
		    			if(etap2data.right&(etap2data.group_obj[kr]==1)&(etap2data.tileWidthob[kr]+raspxobd[kr]>width)){
		    				raspxobd[kr]=raspxobd[kr]-1;

		    			}

		    			// Uses the sprite's x from the previous tick's placement, not raspxobd.
		    			if((etap2data.left)&(obj[kr].getX()<=0)&(etap2data.group_obj[kr]==1)){
		    				raspxobd[kr]=raspxobd[kr]+1;
		    			}

		    			// ограничение передвижения объекта вниз если объект является главным
		    			if((etap2data.down)&(etap2data.group_obj[kr]==1)&(etap2data.tileHeightob[kr]+raspyobd[kr]>height)){
		    				raspyobd[kr]=raspyobd[kr]-1;
		    			}

		    			// ограничение передвижения объекта вверх если объект является главным
		    			if((etap2data.up)&(obj[kr].getY()<=0)&(etap2data.group_obj[kr]==1)){
		    				raspyobd[kr]=raspyobd[kr]+1;
		    			}
	    		}
	    	}
}
