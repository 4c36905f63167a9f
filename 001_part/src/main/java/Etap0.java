/*
 * Runs one stage of a MIDP game screen. init loads the sprites and tiled background layers
 * described by the tables in Etap0data and stacks them in a LayerManager. Each run1 tick updates
 * objects and a timer, and paint1 draws the stack. Key events go to Etap0data, whose direction
 * flags and keyCode1 steer objrun and events. init must run before any key or tick call, and
 * paint0 should run first so that width and height are set.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public class Etap0 
{

int bx,by,ogrkol,ohkol,width,height,width1,height1, pov, kolfon,napr,koloh,prx,pry,klj,p,k,kp,pp,fonx,fony,pov1,kolobj,kolobjg,dd1,dd2;
boolean perek;
boolean dvig;
boolean rasp;
boolean qwer;
boolean atant;
boolean atant1,perem;
boolean new1;
//привязка объектов к смещению фона
int [] obj_krep={1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
String adprith;
String adohrana;
String [] adim;
String [] adfon=new String[20];
String [] adobj=new String[20]; 
Etap0data etap0data;
int col_r,col_g,col_b;
int [] por;
int kd;

Sprite [] obj=new Sprite[20];

boolean [] vis_obj=new boolean[20];

boolean probj1;

TiledLayer [] fonPole=new TiledLayer[20];

LayerManager lm;

//первоначальной присваивание по единицам - направление ракеты
int [] objnapr={0,1,1,1,1,1,1,1,1,1,1};
//способ показа элементов
int [] objtip={0,1,1,1,1,1,1,1,1,1,1,1};
int perobj2=1;
//смещение фона по х и по у
int peremfonx,peremfony;
//смещение фона по х и по у бок экрана
int peremfonx_ek,peremfony_ek;
int skorobj;
int qwerty;

//координаты объектов
int [] objx=new int[20]; 
int [] objy=new int[20];

//группы объектов
int [] group_obj=new int[20]; 

int []naprobj=new int[20];

int []poragobj=new int[20];

//раскладка оси 
int delraspx,delraspy,kr;

//старые координаты фона
int [] raspxfond=new int[20];int raspyfond[]=new int[20];
//coord obj
int [] raspxobd=new int[20];
int [] raspyobd=new int[20];
int kpr;
int obtime;
int kat;
int kpor;
int [] pkobj=new int[20];
boolean [] naprobjl=new boolean[20];
boolean [] naprobjr=new boolean[20];
boolean [] naprobju=new boolean[20];
boolean [] naprobjd=new boolean[20];
int k1;

//номер этапа
int etap=0;
int hour,minute,second,hundred;

//Коордитнаты приза
int prizx;
int prizy;

//Объект приз задаём картинку в переменной imetpriz

Image imetpriz;
//Экземпляра класс работы с спрайтами
public Sprite priz;

//Переменные количества жизни, количество оставшихся снарядов и количество подобранных предметов
int life=3;
int life1=8;
int lifeob=10;

//Патроны
int patron=20;

//Объект в котором задаются спрайты элементов интерфейса
Image [] iminterf=new Image[2];
//Количество патронов запаса
int patronob=30;

boolean nachalo;

void init()
{

delraspx=0;delraspy=0;
// Created before objinit and foninit, which read its tables; keyPressed and keyReleased
// dereference it too, so they throw a NullPointerException if called before init.
etap0data=new Etap0data();
napr=1;
objinit();
foninit();
lm = new LayerManager();
// Layers are appended from number 10 down to 0, and LayerManager draws earlier appends on top, so
// higher number_act and number_fon values cover lower ones. Within one number, objects go above
// backgrounds. Values outside 0..10 are never appended.
for(int i2=10;i2>=0;i2--){
for(int i=0;i<=etap0data.quanobj-1;i++){
if(etap0data.number_act[i]==i2){
lm.append(obj[i]);
vis_obj[i]=true;

}
}
for(int j=kolfon-1;j>=0;j--){

if(etap0data.number_fon[j]==i2){
lm.append(fonPole[j]);

// Only a starting position: objrun recomputes every background position from the scroll offsets on
// each tick.
fonPole[j].setPosition(width/2,height/2);
}

}
}
}
void run1()
{
objrun();

//таймер
obtime+=50;

}

/**
 * Only records the screen size, which init and events read.
 */
void paint0(Graphics g,int sw,int sh)
	{
	width=sw;
	height=sh;
	}


void paint1(Graphics g)
{
	g.setColor(col_r,col_g,col_b);

	lm.paint(g,0,0);
 
	interfrun(g);
}

void keyPressed(int keyCode)
{
	etap0data.keyPressed( keyCode);
	
}
void keyReleased(int keyCode)
{
	etap0data.keyReleased( keyCode);
	// The walk flag clears only when all four direction keys are up, so releasing one of two held
	// keys keeps the walk animation.
	if(!etap0data.left & !etap0data.right & !etap0data.up & !etap0data.down){
		etap0data.dvobj1=false;
	}
	
	
}

//инизации массивов элементов переднего плана
void objinit()
{

// quanobj must not exceed 20, the length of the per-object arrays.
kolobj=etap0data.quanobj;

for(int i=0;i<=kolobj-1;i++)
{
	naprobj[i]=1;
}

Image [] imagesob = new Image[kolobj];

	for(int i=0;i<=kolobj-1;i++)
	{
	group_obj[i]=etap0data.group_obj[i];
	
	adobj[i]=etap0data.adobj[i];
	

		try {
					imagesob[i]=Image.createImage(adobj[i]);
				  } catch (IOException e) { }
			obj[i] = new Sprite(imagesob[i], etap0data.tileWidthob[i], etap0data.tileHeightob[i]);
			raspxobd[i]=etap0data.raspxob[i];
			raspyobd[i]=etap0data.raspyob[i];
			// Scroll offsets start from the first background's base coordinates; with fonxt {3},
			// peremfonx starts at 3.
			peremfonx=etap0data.fonxt[0];
			peremfony=etap0data.fonyt[0];
			obj[i].setPosition(raspxobd[i],raspyobd[i]);
	}

}

//инизации массивов заднего плана
void foninit()
{
kolfon=etap0data.kolfon;

Image [] imagesf = new Image[kolfon];

	for(int j=0;j<=kolfon-1;j++)
	{



	adfon[j]=etap0data.adfon[j];
	
	int col=etap0data.columns[j];
	int row= etap0data.rows[j];

		try {
		imagesf[j]=Image.createImage(adfon[j]);
		
			  } catch (IOException e) { }
		
		fonPole[j]= new TiledLayer(col, row, imagesf[j], etap0data.tileWidth[j], etap0data.tileHeight[j]);
			// pole[j] is row-major, so cell (z,i) reads index z+i*col; with col 3, cell (1,1)
			// reads index 4.
			for (int i=0;i<row;i++)
                 {
	
					for (int z=0;z<col;z++)
		         			fonPole[j].setCell(z,i,etap0data.pole[j][z+i*(col)]);
				 }
		
 	}
}
 

void interfrun(Graphics g)
{
//Put here interfase's draw and run methods
}

void objrun(){

// For each object, events runs first, then the four direction flags are cleared, then the object
// is handled by its group's type.
for(int i=0;i<=kolobj-1;i++){
	kr=i;
	events();

skorobj++;
naprobjl[i]=false;
naprobjr[i]=false;
naprobju[i]=false;
naprobjd[i]=false;


// Player object: direction codes are 1 right, 2 up, 3 left, 4 down, used minus one as an index
// into obj_stop and obj_go. Keys checked later win, so holding left and up gives 2.
if(etap0data.type_obj[etap0data.group_obj[i]]==1){  //*** ГЛАВНЫЙ ОБЪЕКТ

		skorobj=0;

		if(etap0data.left){ naprobjl[i]=true;naprobj[i]=3;}
		if(etap0data.right){ naprobjr[i]=true;naprobj[i]=1;}
		if(etap0data.up){ naprobju[i]=true;naprobj[i]=2;}
		if(etap0data.down) {naprobjd[i]=true;naprobj[i]=4;}
		

		// While idle, the stop sequence is set again on every tick and pk becomes 10, which
		// matches no direction, so the next move always installs a go sequence.
		if(etap0data.dvobj1==false){

		obj[i].setFrameSequence(por);
		obj[i].setFrameSequence(etap0data.obj_stop[naprobj[i]-1][i]);
		etap0data.pk[i]=10;
	}

		if(etap0data.dvobj1){

			// The go sequence is replaced only when the direction changes, so a continuing walk is
			// not restarted each tick.
			if(etap0data.pk[i]!=naprobj[i]){

			obj[i].setFrameSequence(etap0data.obj_go[naprobj[i]-1][i]);
		}
		etap0data.pk[i]=naprobj[i];

	}

	obj[i].nextFrame();

	// The player is moved 2 pixels as a probe, tested against obstacle layers, then moved back. It
	// stays put while the background scrolls the opposite way, so left adds 2 to peremfonx.
	if(etap0data.left){
		perem=true;

	obj[i].move(-2,0);

	for (int j = 0; j <= kolfon -1; j++){
		if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j], false)){
			perem=false;
		}
	}

	if(perem==true)
	peremfonx+=2;

	obj[i].move(2,0);

}

	if(etap0data.right){
		perem=true;

	obj[i].move(2,0);


	for (int j = 0; j <= kolfon -1; j++){
		if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j], false)){
			perem=false;
		}
	}
	if(perem==true)

	peremfonx-=2;


	obj[i].move(-2,0);
}



if(etap0data.up){
	perem=true;


	obj[i].move(0,-2);



	for (int j = 0; j <= kolfon -1; j++){
		if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j], false)){
			perem=false;
		}
	}
	if(perem==true)

peremfony+=2;

obj[i].move(0,2);

}

if(etap0data.down){
	perem=true;

	obj[i].move(0,2);


for (int j = 0; j <= kolfon -1; j++){
	if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j], false)){
		perem=false;
	}
}
if(perem==true)

peremfony-=2;

obj[i].move(0,-2);
}

// The player is pinned to its stored coordinates; the loop after this one adds the scroll offsets.
obj[i].setPosition(raspxobd[i],raspyobd[i]);

if(!vis_obj[i]) {
	//прячем спрайт за пределами экрана

	obj[i].setPosition(-100,-100);
}

}//--

// Self-moving objects; objtip picks stop, chase or dead behaviour.
if(etap0data.type_obj[etap0data.group_obj[i]]==2){


if(naprobjl[i]){ naprobj[i]=3;}
if(naprobjr[i]){ naprobj[i]=1;}
if(naprobju[i]){ naprobj[i]=2;}
if(naprobjd[i]) {naprobj[i]=4;}



if(objtip[i]==1){

if(pkobj[i]!=naprobj[i]){
obj[i].setFrameSequence(etap0data.obj_stop[naprobj[i]-1][i]);
}

}

// Sets the stop sequence on every tick and resets pkobj to 10, so a later chase always installs a
// go sequence.
if(objtip[i]==3){

obj[i].setFrameSequence(etap0data.obj_stop[naprobj[i]-1][i]);
pkobj[i]=10;

}

// Shows the hit sequence rotated 90 degrees.
if(objtip[i]==5){

obj[i].setFrameSequence(etap0data.obj_dead[naprobj[i]-1][i]);

obj[i].setTransform(Sprite.TRANS_ROT90);

pkobj[i]=10;

}

// Chases obj[kd] on both axes, with the vertical test deciding the sequence. Example: at (10,10)
// with the target at (20,5), the right and up flags are set, naprobj becomes 2, and the object
// moves perobj2 right and perobj2 up.
if(objtip[i]==2){

	if(obj[i].getX()>obj[kd].getX()){ naprobjl[i]=true;naprobj[i]=3;}
	if(obj[i].getX()<obj[kd].getX()){ naprobjr[i]=true;naprobj[i]=1;}
	if(obj[i].getY()>obj[kd].getY()){ naprobju[i]=true;naprobj[i]=2;}
	if(obj[i].getY()<obj[kd].getY()) {naprobjd[i]=true;naprobj[i]=4;}
k1=0;

if(pkobj[i]!=naprobj[i]){

obj[i].setFrameSequence(etap0data.obj_go[naprobj[i]-1][i]);
}
pkobj[i]=naprobj[i];

obj[i].nextFrame();


	// Each step moves the sprite and its stored coordinate together, and both are undone if any
	// obstacle layer is hit.
	if(naprobjl[i]){
		perem=true;

		obj[i].move(-perobj2,0);
		raspxobd[i]=raspxobd[i]-perobj2;

		for (int j = 0; j <= kolfon -1; j++){
			if(etap0data.fon_obstacle[j] &
	 obj[i].collidesWith(fonPole[j], false)){

			perem=false;
		}
	}

		//при столкновении возвращаем объект назад
		if(perem==false){

			obj[i].move(perobj2,0);
			raspxobd[i]=raspxobd[i]+perobj2;
		}
	
}

if(naprobjr[i]){
	perem=true;

	obj[i].move(perobj2,0);
	raspxobd[i]=raspxobd[i]+perobj2;

	for (int j = 0; j <= kolfon -1; j++){
		if(etap0data.fon_obstacle[j] &
   obj[i].collidesWith(fonPole[j], false)){

		perem=false;
	}
}

	if(perem==false){

	obj[i].move(-perobj2,0);
raspxobd[i]=raspxobd[i]-perobj2;
}
}
if(naprobju[i]){

	perem=true;

	obj[i].move(0,-perobj2);
	raspyobd[i]=raspyobd[i]-perobj2;

	for (int j = 0; j <= kolfon -1; j++){
		if(etap0data.fon_obstacle[j] &
		obj[i].collidesWith(fonPole[j], false)){

	perem=false;
}
}

	if(perem==false){

 	obj[i].move(0,perobj2);
 	raspyobd[i]=raspyobd[i]+perobj2;
}
}
if(naprobjd[i]){
	perem=true;

	obj[i].move(0,perobj2);
	raspyobd[i]=raspyobd[i]+perobj2;

 for (int j = 0; j <= kolfon -1; j++){
	 if(etap0data.fon_obstacle[j] &
obj[i].collidesWith(fonPole[j], false)){

			perem=false;
	 	}
	 }

if(perem==false){

	obj[i].move(0,-perobj2);
raspyobd[i]=raspyobd[i]-perobj2;
	}
}
}
}
			
}

for(int i=0;i<=kolfon-1;i++){
// Position is the centring offset plus the scroll offset plus the layer's own base offset.
fonPole[i].setPosition(delraspx+peremfonx+etap0data.fonxt[i],delraspy+peremfony+etap0data.fonyt[i]);
}



for (int i = 0; i <= kolobj-1; i++){
if(obj_krep[i]==1 ){
// Objects with obj_krep 1 scroll with the background, so raspxobd acts as a world coordinate.
obj[i].setPosition(raspxobd[i]+delraspx+peremfonx,raspyobd[i]+delraspy+peremfony);
	}

		// Hidden objects are parked off-screen instead of being removed from the LayerManager.
		if(!vis_obj[i]) {
	//прячем спрайт за пределами экрана
	
	obj[i].setPosition(-100,-100);
			} 
	} 

// Clearing the last key makes keys 4, 5 and 6 act on one tick only, while the held direction flags
// stay set.
etap0data.keyCode1=0;
etap0data.keyCode2=0;
}

void events(){
	  	 
	  	for (int i = 0; i <= kolobj-1; i++){

			if(obtime>0)delraspy=(height/2)-68;
			// Example: on a 240x320 screen, delraspx becomes 30 and delraspy becomes 92.
			if(obtime>0)delraspx=(width/2)-90;
			//клавиша 6
			if((etap0data.keyCode1==Canvas.KEY_NUM6)&&(etap0data.group_obj[kr]==1)){ 

				
				obj[kr].nextFrame();
			}
			//клавиша 4
			if((etap0data.keyCode1==Canvas.KEY_NUM4)&&(etap0data.group_obj[kr]==1)){

		
				obj[kr].prevFrame();
		 	
			}
			//клавиша 5
			if((etap0data.keyCode1==Canvas.KEY_NUM5)&(obj[kr].getFrame()==0)){

					// Key 5 advances the stage counter only while the current object shows frame
					// 0; keys 6 and 4 step the frames of group-1 objects.
					etap++;
			}

		}

}



}//end class
