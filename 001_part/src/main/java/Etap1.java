/*
 * Runs one game stage on a MIDP LayerManager. init loads a life bar, tiled background layers and
 * object sprites from an Etap1data instance, and stacks them by depth. Each run1 call then goes
 * through objrun, which scrolls the map under the key-driven object, steers and animates enemies,
 * and calls events once per pass to apply proximity, shot and contact rules. Objects keep map
 * coordinates in raspxobd/raspyobd, which become screen positions by adding the view offset
 * (delraspx/delraspy) and the scroll offset (peremfonx/peremfony). Results come out through etap,
 * life and str; paint0 supplies the screen size and the key handlers feed the flags objrun reads.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public class Etap1 {

	// ............................variable
	// card..................................................

	int bx;
	int by;
	int ogrkol;
	int ohkol;
	
	// ////set variable map
	int prx;
	int pry;
	int klj;
	int p;
	int k;
	int kp;
	int pp;
	int fonx;
	int fony;

	int pov1;
	
	
	boolean new1;
	int dd1;
	int dd2;
	/**
	 * Indexed by object slot, not group; entries 0, 24 and 25 are 0, so the last loop of objrun
	 * leaves those sprites where other code put them, such as object 0 centred by events.
	 */
	int obj_krep[]={0,1,1,1,1,1,
			        1,1,1,1,1,
			        1,1,1,1,1,
			        1,1,1,1,1,
			        1,1,1,0,0,
			        0}; // 1 - object moves together with the map
	boolean perek,dvig,rasp;
	boolean qwer;
	
	int width,height;
	int width1;
	int height1;
	int pov;
	int kolfon; // kol slo+ev
	int napr,koloh;
	int etap=0;
	int prizx,prizy;
	Image imetpriz;
	boolean atant,atant1;
	
	public Sprite	priz;
	
	
	
			
			
	String adprith;
	String adohrana;
	String[] adim;
	String[] adfon=new String[20];
	String[] adobj=new String[50];
	String adlives;
	String str="";
	
	Etap1data etap1data;
	
	int col_r,col_g,col_b;

	
	int[] por;
	
	
	boolean probj1;
	int kd;
	Sprite obj[] = new Sprite[50];
	Sprite lives[] = new Sprite[100];
	boolean vis_obj[]=new boolean[50];     // show or not show object
	int kolobj;  						   // Kol vo objectov

	int kolobjg;
	TiledLayer[] fonPole= new TiledLayer[50];	
	
	int objnapr[]={0,1,1,1,1,1,              // napr object
					 1,1,1,1,1,                        
					 1,1,1,1,1,                        
					 1,1,1,1,1,                  
					 1,1,1,1};
	/**
	 * Per-object state rewritten by events and objrun: 1 idle, 2 chasing, 3 in attack range, 5
	 * dead; slot 0 starts at 0, the rest at 1.
	 */
	int objtip[]={0,1,1,1,1,1,    // type AI
					1,1,1,1,1,
					1,1,1,1,1,                        
					1,1,1,1,1,                  
					1,1,1,1,1,
					1};

	/**
	 * Pixels an enemy steps per frame; a blocked step is undone in full.
	 */
	int perobj2=1;
	// ////map shift
	int peremfonx, 
		peremfony,
		peremfonx_ek,
		peremfony_ek;
	int skorobj;
	int qwerty;
	int objx[] = new int[50];
	int objy[] = new int[50];
	int group_obj[] = new int[50];
	/**
	 * Facing per object: 1 right, 2 up, 3 left, 4 down; minus one it indexes the first dimension
	 * of obj_stop, obj_go and obj_dead.
	 */
	int naprobj[]=new int[50];
	int poragobj[]=new int[50];
	
	// ///view offset
	int delraspx = 0;
	/**
	 * Set by events so that object 0's map position lands at the centre of the screen.
	 */
	int delraspy = 0;
//////////////*********************************************
	// ///Parametri ruled hero
	int life = 10;
	int life_min = 0;
	int life_max = 10;
	int speed=30;
	String speed_t;
	Image imlives;
	int kr;
	boolean perem;
	int raspxfond[]=new int[50];
	int raspyfond[]=new int[50];
	/**
	 * Map coordinates of each object; enemy steps change them directly, and objrun adds the
	 * offsets to get screen positions.
	 */
	int raspxobd[]=new int[50];
	int raspyobd[]=new int[50];
	int kpr;
	/**
	 * Raised by 50 in each run1 after objrun; events uses its multiples of 100 and 1000 as timers.
	 */
	int obtime;
	int kat;
	int kpor;
	/**
	 * Direction whose walk sequence an enemy last got; 10 matches no direction, so the next
	 * sequence is always applied.
	 */
	int pkobj[]=new int[50];
	
	// /////Napravlenie objectov
	boolean naprobjl[]=new boolean[50 ];
	/**
	 * Per-frame direction flags; a horizontal and a vertical flag may both be set, which gives
	 * diagonal steps.
	 */
	boolean naprobjr[]=new boolean[50 ];
	boolean naprobju[]=new boolean[50 ];
	boolean naprobjd[]=new boolean[50 ];
	int k1;
	// ///Vremya of game
	int hour;
	int minute;
	int second;
	int hundred;

	int life1=8;
	int lifeob=10;
	int patron=20;
	Image iminterf[]=new Image[2];
	int patronob=30;
	
	boolean nachalo;
	// ///////////Display administrator////////////
	LayerManager lm;
	
	void init() {
		delraspx = 0;
		delraspy = 0;
///////created object
		etap1data = new Etap1data();
		napr=1;
		// The life bar, layers and sprites must exist before the LayerManager below appends them.
		dopinit();
		
		foninit();
		objinit();
//////// add to lm		
		lm = new LayerManager();
		// LayerManager draws earlier-appended layers on top, so the first life_max life icons
		// cover everything else.
		for (int j1 = 0; j1 < life_max; j1++) {
			lm.append(lives[j1]);
		}

		// Depths run from 10 down to 0, so higher number_act or number_fon values are drawn above
		// lower ones, and at equal depth objects sit above backgrounds. Objects with a level
		// outside 0..10 are never appended and keep vis_obj false, so objrun parks them off
		// screen.
		for (int j = 10; j >= 0; j--) {
			for (int i = 0; i <= etap1data.quanobj - 1; i++) {
				if (etap1data.number_act[i] == j) {
					lm.append(obj[i]);
					vis_obj[i]=true;
				}
			}

			for (int j1 = kolfon-1; j1 >= 0; j1--) {
				if (etap1data.number_fon[j1] == j) {
					lm.append(fonPole[j1]);
					// Provisional only: objrun sets every layer's position from the offsets each
					// frame.
					fonPole[j1].setPosition(width / 2, height / 2);
				}
			}
		}
	}

// //////////////////////////////////////////////////////////////////////////
	void run1() {
		// events runs inside objrun, so it sees obtime before this frame's increment: 0 on the
		// first frame, then 50, 100 and so on.
		objrun();
		obtime+=50;
	if(life<life_min) life=life_min;
	if(life>life_max) life=life_max;
	
	// Icons below life show frame 0, the rest frame 1; life 7 gives seven frame-0 icons. The loop
	// covers all 51 icons built in dopinit.
	for(int i3 = 0; i3 <= 50; i3++){
	if(i3 < life){lives[i3].setFrame(0);}
	else{lives[i3].setFrame(1);}
	}

	} // end Run

// //////////////////////////////////////////////////////////////////////////////////
	void paint0(Graphics g,int w,int h) {
		// events uses this size to centre object 0 and to place group-6 objects in the corner.
		width=w;
		height=h;
		
	}
			
	void paint1(Graphics g) {
		g.setColor(col_r,col_g,col_b);
		lm.paint(g, 0, 0);
		g.setColor(0,255,0);
		g.drawString(str,5,100,Graphics.TOP|Graphics.LEFT);
	} // end Paint

// ////////////////////////////////////////////////////////////////////////////////

	void keyPressed(int keyCode) {
		etap1data.keyPressed(keyCode);

	} // end KeyPressed

	// /////laut
	void keyReleased(int keyCode) {
		etap1data.keyReleased(keyCode);
		// When no direction key is held, dvobj1 is cleared so objrun switches the hero to its
		// standing sequence.
		if (!etap1data.left&!etap1data.right&!etap1data.up&!etap1data.down) {
			etap1data.dvobj1 = false;
		}
		
	}

	void objinit() {
		
		// //////////////////////inition Object
		kolobj = etap1data.quanobj;
		// Every object starts facing right (code 1).
		for(int j=0;j<=kolobj-1;j++){
		naprobj[j] = 1;
		}
		Image imobj[] = new Image[kolobj];
		for (int i = 0; i <= kolobj - 1; i++) {
			group_obj[i] = etap1data.group_obj[i];
			adobj[i] = etap1data.adobj[i];

			try {
				imobj[i] = Image.createImage(adobj[i]);
			} catch (IOException ioe) {}

			obj[i] = new Sprite(imobj[i], etap1data.tileWidthob[i],
					etap1data.tileHeightob[i]);
			raspxobd[i]=etap1data.raspxob[i];
			raspyobd[i]=etap1data.raspyob[i];
			// The scroll offset starts at layer 0's base position; every pass of the loop sets the
			// same value.
			peremfonx=etap1data.fonxt[0];
			peremfony=etap1data.fonyt[0];
			obj[i].setPosition(raspxobd[i],raspyobd[i]);
			
		}
	}
	
	void dopinit() {
		adlives=etap1data.adlives;
		try {
			imlives=Image.createImage(etap1data.adlives);
		} catch (IOException ioe) {}
		
		// Builds 51 icons in a row at y 20, each lives_w apart; with lives_w 8, icon 3 sits at x
		// 20+3*8=44.
		for (int i3 = 0; i3 <= 50; i3++) {
			lives[i3] = new Sprite(imlives,etap1data.lives_w,
					etap1data.lives_h);
			lives[i3].setPosition(20+i3*etap1data.lives_w, 20);
		}
	}

	void foninit() {

		// //////////////////////inition FON
		kolfon = etap1data.kolfon;

		Image imfon[] = new Image[kolfon];
		for (int i = 0; i <= kolfon - 1; i++) {
			adfon[i] = etap1data.adfon[i];
			try {
				imfon[i] = Image.createImage(adfon[i]);
			} catch (IOException ioe) {
			}
			fonPole[i] = new TiledLayer(etap1data.columns[i],
					etap1data.rows[i], imfon[i], etap1data.tileWidth[i],
					etap1data.tileHeight[i]);

			for (int j = 0; j < etap1data.rows[i]; j++) {
				for (int k = 0; k < etap1data.columns[i]; k++) {
					// Layer 0 is filled with tile 8; other layers read pole row by row, cell (k,
					// j) at index k + j*columns, so with 10 columns cell (3, 2) reads entry 23.
					if(i==0){fonPole[i].setCell(k, j, 8);}
					else{
					fonPole[i].setCell(k, j, 
							etap1data.pole[i][k+j*etap1data.columns[i]]);
					}
				}
			}
		}
	}
	
	void objrun() {
	// /////////anime object and add tochka obect

		for (int i = 0; i <= kolobj - 1; i++) {
		// events runs once per pass, after object 0 is handled and before object 1; with fewer
		// than two objects it never runs.
		if(i==1){
			events();
		}
	/////////////Object type 1- hero 2 - enemy
			
			skorobj++;
		// //////////napravlenie object 2
			naprobjl[i]=false;
			naprobjr[i]=false;
			naprobju[i]=false;	
			naprobjd[i]=false;

			

		
		// //////mover hero
		if(etap1data.type_obj[etap1data.group_obj[i]]== 1){	
			// Dead objects (objtip 5) skip input and only get the dead sequence below.
			if(objtip[i]!=5){
			skorobj=0;
					// With several keys held, later checks win the facing (down over up over right
					// over left), while every held direction is still probed below.
					if (etap1data.left) {
					naprobjl[i]=true;
					naprobj[i]=3;}
					if (etap1data.right) {
					naprobjr[i]=true;
					naprobj[i]=1;}	
					if (etap1data.up) {
					naprobju[i]=true;
					naprobj[i]=2;}	
					if (etap1data.down){
					naprobjd[i]=true;
					naprobj[i]=4;}	

				// Standing: shows the stop sequence for the facing and stores 10 in pk so the walk
				// sequence is applied again when movement resumes.
				if(!etap1data.dvobj1)
					{
					obj[i].setFrameSequence(por);
					obj[i].setFrameSequence(etap1data.obj_stop[naprobj[i]-1][i]);
					etap1data.pk[i]=10;
					}
				if(etap1data.dvobj1)
				{
					// setFrameSequence restarts at the first frame, so it runs only when the
					// facing changes; otherwise nextFrame keeps the walk cycle going.
					if(etap1data.pk[i]!=naprobj[i]){
					obj[i].setFrameSequence(etap1data.obj_go[naprobj[i] - 1][i]);} 
					etap1data.pk[i]=naprobj[i];
				} 

	obj[i].nextFrame();

		// ///////////project and move objectov
if (etap1data.left) {
				perem=true;
				obj[i].move(-2,0);
				for (int j = 0; j <= kolfon-1; j++) {
					if(etap1data.fon_obstacle[j]&obj[i].collidesWith(fonPole[j], false)) {
					perem=false;
					}
				}
				if(perem){
					peremfonx += 2;	
				}
				obj[i].move(2,0);
}	
	if (etap1data.right) {	   
				perem=true;
				obj[i].move(2,0);
				for (int j = 0; j <= kolfon-1; j++) {
					if(
					etap1data.fon_obstacle[j]&
					obj[i].collidesWith(fonPole[j], false)) {
					perem=false;
					}
				}
				if(perem){
					peremfonx -= 2;	
				}
				obj[i].move(-2,0);
	}
	if (etap1data.up) {
				perem=true;
				obj[i].move(0,-2);
				for (int j = 0; j <= kolfon-1; j++) {
					if(
					etap1data.fon_obstacle[j]&
					obj[i].collidesWith(fonPole[j], false)) {
					perem=false;
					}
				}
				if(perem){
					peremfony += 2;	
				}
				obj[i].move(0,2);
	}
	if (etap1data.down) {
				perem=true;
				obj[i].move(0,2);
				for (int j = 0; j <= kolfon-1; j++) {
					if(
					etap1data.fon_obstacle[j]&
					obj[i].collidesWith(fonPole[j], false)) {
					perem=false;
					}
				}
			if(perem){
					peremfony -= 2;	
			}	
			obj[i].move(0,-2);
	}
	obj[i].setPosition(raspxobd[i], raspyobd[i]);	

	if(!vis_obj[i]){
		obj[i].setPosition(-100, -100);
	}
			}
			
			if(objtip[i]==5){  // hero daed		//////////////////////////////
						// The dead sequence for the facing, rotated 90 degrees.
						obj[i].setFrameSequence(etap1data.obj_dead[naprobj[i]-1][i]);
						obj[i].setTransform(Sprite.TRANS_ROT90);
			}		
			}
		
		// //////////enemy
		if(etap1data.type_obj[etap1data.group_obj[i]]== 2){	
			if(naprobjl[i]){naprobj[i]=3;}
			if(naprobjr[i]){naprobj[i]=1;}
			if(naprobju[i]){naprobj[i]=2;}
			if(naprobjd[i]){naprobj[i]=4;}	
			if(objtip[i]==1){
				if(pkobj[i]!=naprobj[i]){
				obj[i].setFrameSequence(etap1data.obj_stop[naprobj[i]-1][i]);}
			}
			if(objtip[i]==3){			
				obj[i].setFrameSequence(etap1data.obj_stop[naprobj[i]-1][i]);
				// 10 makes the walk sequence restart once the enemy chases again.
				pkobj[i]=10;
			}
			
			if(objtip[i]==5){  // enemy daed				//////////////////
				obj[i].setFrameSequence(etap1data.obj_dead[naprobj[i]-1][i]);
				obj[i].setTransform(Sprite.TRANS_ROT90);
				pkobj[i]=10;
			}
			
			
			// Compares screen positions with obj[kd]; when both axes differ, two flags are set and
			// the vertical facing, checked last, wins.
			if(objtip[i]==2){	
			// ////////move towards object kd
				if(obj[i].getX()>obj[kd].getX()) {
					naprobjl[i]=true;
					naprobj[i]=3;}
				if(obj[i].getX()<obj[kd].getX()) {
					naprobjr[i]=true;
					naprobj[i]=1;}
				if(obj[i].getY()>obj[kd].getY()) {
					naprobju[i]=true;
					naprobj[i]=2;}
				if(obj[i].getY()<obj[kd].getY()) {
					naprobjd[i]=true;
					naprobj[i]=4;}	
					k1 = 0;
			 

			
			if(pkobj[i]!=naprobj[i]){ 
				obj[i].setFrameSequence(etap1data.obj_go[naprobj[i]-1][i]);}
			pkobj[i]=naprobj[i];
			obj[i].nextFrame();
			
			// Each step moves both the sprite and the map coordinate by perobj2 and undoes both if
			// the sprite then hits an obstacle layer; the sprite still has its screen position
			// from the last frame, so the test is done in screen space.
			if (naprobjl[i]) {
				perem=true;
				obj[i].move(-perobj2,0); 
				raspxobd[i]=raspxobd[i]-perobj2;
				for (int j = 0; j <= kolfon-1; j++) {
					if(etap1data.fon_obstacle[j]&obj[i].collidesWith(fonPole[j], false)) {
					perem=false;
					}
				}
				if(!perem){
					obj[i].move(perobj2,0);
					raspxobd[i]=raspxobd[i]+perobj2;
				}
			}
			if (naprobjr[i]) {
				perem=true;
				obj[i].move(perobj2,0);
				raspxobd[i]=raspxobd[i]+perobj2;
				for (int j = 0; j <= kolfon-1; j++) {
					if(etap1data.fon_obstacle[j]&obj[i].collidesWith(fonPole[j], false)) {
					perem=false;
					}
				}
				if(!perem){
					obj[i].move(-perobj2,0);
					raspxobd[i]=raspxobd[i]-perobj2;
				}
			}
			if (naprobju[i]) {
				perem=true;
				obj[i].move(0,-perobj2);
				raspyobd[i]=raspyobd[i]-perobj2;
				for (int j = 0; j <= kolfon-1; j++) {
					if(etap1data.fon_obstacle[j]&obj[i].collidesWith(fonPole[j], false)) {
					perem=false;
					}
				}
				if(!perem){
					obj[i].move(0,perobj2);
					raspyobd[i]=raspyobd[i]+perobj2;
				}
			}
			if (naprobjd[i]) {
				perem=true;
				obj[i].move(0,perobj2);
				raspyobd[i]=raspyobd[i]+perobj2;
				for (int j = 0; j <= kolfon-1; j++) {
					if(etap1data.fon_obstacle[j]&obj[i].collidesWith(fonPole[j], false)) {
					perem=false;
					}
				}
				if(!perem){
					obj[i].move(0,-perobj2);
					raspyobd[i]=raspyobd[i]-perobj2;
				}
			}
				}	
			}		
			// ////////end mover enemy
		}		// ///end i

	
		// Layer screen position is view offset plus scroll offset plus the layer's base; delraspx
		// 70, peremfonx 10 and fonxt 0 give x 80.
		for (int i = 0; i <= kolfon - 1; i++) {
			fonPole[i].setPosition(delraspx+peremfonx+etap1data.fonxt[i],
					delraspy+peremfony+etap1data.fonyt[i]);
		}
	
		for (int i = 0; i <= kolobj - 1; i++) {

			// With width 240 and raspxobd[0] 50, delraspx is 70, so an object at map x 80 with
			// peremfonx 0 is drawn at 150, 30 pixels right of the centred object 0.
			if(obj_krep[i]==1)
			obj[i].setPosition(raspxobd[i] + delraspx+peremfonx, raspyobd[i] +
					delraspy+peremfony);
			
			if(!vis_obj[i]){
				obj[i].setPosition(-100, -100);
			}
			
		}

		// Clearing the one-shot key codes makes each press trigger the KEY_NUM checks in events
		// only once.
		etap1data.keyCode1=0;
		etap1data.keyCode2=0;

	} // end ObjRun
	
	void events(){
	// //PROJECTOR START POSITION
if(obtime>0)obj[0].setPosition(width/2, height/2);

	if(obtime>0){
	delraspy = height/2-raspyobd[0];
	}
	if(obtime>0){
	delraspx = width/2-raspxobd[0];
	}

	if (etap1data.keyCode1==Canvas.KEY_NUM1) {
		etap=2;
	} 
	// /////Yli stolnovenie hero s enemy
	
for(int i=0;i<=kolobj-1;i++){
	for(int j=0;j<=kolobj-1;j++){
			if(group_obj[i]==2&group_obj[j]==1&
					obj[i].getX()-obj[j].getX()<50&
					obj[i].getX()-obj[j].getX()>-50&
					obj[i].getY()-obj[j].getY()<50&
					obj[i].getY()-obj[j].getY()>-50&
					(
							obj[i].getX()-obj[j].getX()>20|
							obj[i].getX()-obj[j].getX()<-20|
							obj[i].getY()-obj[j].getY()>20|
							obj[i].getY()-obj[j].getY()<-20
							  ) &
							  objtip[i]!=5){
				   if(etap1data.group_obj[i]==2){objtip[i]=2;} 
				} 
			}
		}
	
	
	
		
	//// enemy //// start fire
	for(int i=0;i<=kolobj-1;i++){
		for(int j=0;j<=kolobj-1;j++){
				if(group_obj[i]==2&group_obj[j]==1&
						obj[i].getX()-obj[j].getX()<19&
						obj[i].getX()-obj[j].getX()>-19&
						obj[i].getY()-obj[j].getY()<19&
						obj[i].getY()-obj[j].getY()>-19&
						(
								obj[i].getX()-obj[j].getX()>0|
								obj[i].getX()-obj[j].getX()<0|
								obj[i].getY()-obj[j].getY()>0|
								obj[i].getY()-obj[j].getY()<0
								  ) &
								  objtip[i]!=5){
					   if(etap1data.group_obj[i]==2){objtip[i]=3;} 
					} 
				}
			}
	
	
	
	
	
	
		
		  // ////Yli stolnovenie hero s group 4
				for (int i = 0; i <= kolobj - 1; i++) {
					// A bounding-box touch with any group-4 or group-5 object sets etap to 0.
					for (int j = 0; j <= kolobj - 1; j++) {
						if((etap1data.group_obj[i]==1 & etap1data.group_obj[j]==4) &
						(obj[i].collidesWith(obj[j], false))) {
							etap=0;
						}
					}

				}
				// ////Yli stolnovenie hero s group 5
				for (int i = 0; i <= kolobj - 1; i++) {
					for (int j = 0; j <= kolobj - 1; j++) {
						if((etap1data.group_obj[i]==1 & etap1data.group_obj[j]==5) &
						(obj[i].collidesWith(obj[j], false))) {
							etap=0;
						}
					}
				}
			// Group-3 objects are parked at map -100,-100 every frame, and only the next rule
			// brings them back.
			for(int i=0;i<=kolobj-1;i++){
				if(group_obj[i]==3){
					raspyobd[i]=-100;
					raspxobd[i]=-100;
				}
			}
	// enemy
			for(int i=0;i<=kolobj-1;i++){
				// When an enemy in state-3 range lies the way a group-1 object faces (right with
				// larger x, left with smaller x, up with smaller y, down with larger y), every
				// group-3 object is moved to that enemy's map position. Inside the parentheses &
				// binds tighter than |, so each facing pairs with its own comparison.
				for(int j=0;j<=kolobj-1;j++){
						for(int k=0;k<=kolobj-1;k++){
						if(group_obj[i]==2&group_obj[j]==1&
								objtip[i]!=5&
								group_obj[k]==3&		
								obj[i].getX()-obj[j].getX()<19&
								obj[i].getX()-obj[j].getX()>-19&
								obj[i].getY()-obj[j].getY()<19&
								obj[i].getY()-obj[j].getY()>-19&
								(
								    obj[i].getX()-obj[j].getX()>0|
								    obj[i].getX()-obj[j].getX()<0|
								    obj[i].getY()-obj[j].getY()>0|
								    obj[i].getY()-obj[j].getY()<0)&
								(
									naprobj[j]==1&
										obj[i].getX()>obj[j].getX()|
								        naprobj[j]==3&
								        obj[i].getX()<obj[j].getX()|
								        naprobj[j]==2&
								        obj[i].getY()<obj[j].getY()|
								        naprobj[j]==4&
								        obj[i].getY()>obj[j].getY()
								  )) {
						
			    	raspyobd[k]=raspyobd[i];
					raspxobd[k]=raspxobd[i];
				   } 
						}
					}
				}
				
	
	
	
// ////Yli stolnovenie enemy s projectile
	for(int i=0;i<=kolobj-1;i++){
		for(int j=0;j<=kolobj-1;j++){
				// With dvfire set, an enemy within 10 pixels of a group-3 object on both axes
				// becomes dead (state 5).
				if(group_obj[i]==2&group_obj[j]==3&
						etap1data.dvfire&
						obj[i].getX()-obj[j].getX()<10&
						obj[i].getX()-obj[j].getX()>-10&
						obj[i].getY()-obj[j].getY()<10&
						obj[i].getY()-obj[j].getY()>-10
						) {
					   objtip[i]=5;
					} 
				}
			}
	
	
	
		
if(etap1data.dvfire){
	
	speed--;
}			
	for(int i=0;i<=kolobj-1;i++){
		// obtime - obtime/100*100 is the remainder by 100, so on every other frame (obtime 0, 100,
		// 200) each enemy in state 3 takes one life; two such enemies take two.
		if((obtime-obtime/100*100==0)&objtip[i]==3&group_obj[i]==2){
			life--;
		}
	}
	for(int i=0;i<=kolobj-1;i++){
		// Life at exactly 0 while any group-1 object exists sets etap to 0.
		if(life==0&group_obj[i]==1){
		etap = 0;
		}
	}
	
	for(int i=0;i<=kolobj-1;i++){
		if(obtime>0&group_obj[i]==6){
			// Group-6 objects are placed in the bottom-right corner by their frame size; keys 7
			// and 9 step their frames forward and back.
			obj[i].setPosition(width-etap1data.tileWidthob[i],
					height-etap1data.tileHeightob[i]);
				}
	}
	for(int i=0;i<=kolobj-1;i++){
		if(group_obj[i]==6&etap1data.keyCode1==Canvas.KEY_NUM7){
			obj[i].nextFrame();
				}
	}
	for(int i=0;i<=kolobj-1;i++){
		if(group_obj[i]==6&etap1data.keyCode1==Canvas.KEY_NUM9){
			obj[i].prevFrame();
				}
	}
// The clear runs before the assignments, so adstr[0] shows from 1000 until the clear at 2000, and
// adstr[1] from 4000 until 5000.
if(obtime-obtime/1000*1000==0)str="";
if(obtime==1000)
{
str=etap1data.adstr[0];}
if(obtime==4000)str=etap1data.adstr[1];

	} // end events	
	
	
	
}
