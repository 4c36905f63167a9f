/*
 * Runs one game stage on MIDP. init builds background tile layers from comma-separated text
 * resources and builds sprites from the Etap0data description, then stacks both in a LayerManager
 * by layer number. On each tick, run1 calls objrun, which steers objects by their group type (a
 * player-steered vehicle, a player-walked character, a waypoint walker or a chaser). For the
 * player types it scrolls the world rather than moving the sprite, and it then places every layer
 * from the shared scroll and offset values. Key events set flags in Etap0data that objrun reads.
 * paint0 stores the screen size that events uses to centre object 0, and paint1 draws the stack.
 */
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public class Etap0 {
    
    int bx,by,ogrkol,ohkol,width,height,width1,height1,pov,kolfon,napr,koloh,prx,pry,
    klj,p,k,kp,pp,fonx,fony,pov1,kolobj,kolobjg;
    boolean new1;
    int dd1,dd2;
    
    /**
     * A 1 means the object is redrawn each tick at its world position plus scroll and offsets. A 0
     * (objects 0, 10 and 12) leaves its position to other code, such as events for object 0.
     */
    int[] obj_krep=new int[]{0,1,1,1,1,1,1,1,1,1,0,1,0,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
    
    
    boolean perek,dvig,rasp,qwer,atant,atant1;
    String adprith,adohrana;
    String[] adim;
    String[] adfon=new String[20];
    String[] adobj=new String[50];
    String adlives;
    String str="";
    Etap0data etap0data;
    int col_r,col_g,col_b;
    
    
    int [] por;
    int schetchik;
    boolean probj1;
    int kd;
    


   
    
    Sprite[] obj=new Sprite[50];  
    Sprite[] lives=new Sprite[100];
    
  

    boolean[] vis_obj=new boolean[50];
    
    
    
  
    TiledLayer[] fonPole=new TiledLayer[50]; 
   
    /**
     * objtip holds the per-object behaviour code read by objrun: 5 shows the dead sequence
     * rotated, 6 follows waypoints and 2 chases object kd.
     */
    int[] objnapr =new int[]{0,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
   
    int[] objtip =new int[]{0,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
    
    

    int perobj2=1;
    
    /**
     * peremfonx and peremfony hold the accumulated world scroll. Player movement changes these
     * instead of the player sprite's position, and every world-anchored layer adds them.
     */
    int peremfonx,peremfony ,peremfonx_ek,peremfony_ek;
    int skorobj,qwerty;
         
    int [] objx=new int[50]; 
    int [] objy=new int[50]; 
    int [] group_obj=new int[50];
    int [] naprobj=new int[50];
    int [] poragobj=new int[50];
    int [] speed_ob=new int[50];
    
    
    int delraspx=0,delraspy=0;
    
    
    int
    life=10,
    life_min=0,
    life_max=10,
    speed=30;
	
    String speed_t;
    
    Image imlives;

    int[][] gr_obj =new int[20][20];
    int[] kol_obj =new int[20];

    
    int [] obj_etap=new int[20];
    int kr;
    boolean perem;
    
    int[] raspxfond =new int[50]; 
    int[] raspyfond =new int[50]; 
    
    /**
     * raspxobd and raspyobd hold each object's world coordinates before scroll and offsets are
     * added. Only the waypoint and chase movers change them.
     */
    int[] raspxobd =new int[50]; 
    int[] raspyobd =new int[50];  
    
    int kpr,obtime;
    int kat,kpor;
       
    /**
     * pkobj holds the direction whose walking sequence was last applied. Setting it to 10, which
     * matches no direction 1 to 4, forces the sequence to be set again on the next move.
     */
    int [] pkobj=new int[50]; 	
    
    boolean [] naprobjl=new boolean[50];
    boolean [] naprobjr=new boolean[50];
    boolean [] naprobju=new boolean[50];
    boolean [] naprobjd=new boolean[50];
    
    int k1;
    int etap=0,hour,minute,second,hundred;
       
    int prizx,prizy;
    Image imetpriz;
	public Sprite priz;
    
    
	int life1=8,lifeob=10,patron=20;
    Image[] iminterf=new Image[2];
    int patronob=30;
    boolean nachalo;
    
	
	/**
	 * Both offsets must start at 0 because objrun adds them to every position. foninit runs before
	 * objinit, and both run before layers are appended.
	 */
	void init(){
	  delraspx=0;
      delraspy=0; 
      etap0data=new Etap0data();
	  

	 
		napr=1;

		foninit(); 
      objinit();
	 
	
	// 	добавление спрайтов и плиток
	 lm=new LayerManager();

	 // LayerManager.append puts each later layer beneath the earlier ones, so walking from layer
	 // number 15 down to 0 leaves number 15 on top. Within one number, objects are appended before
	 // backgrounds, so sprites sit above backgrounds of the same number. Only objects with a
	 // number from 0 to 15 become visible.
	 for(int i=15;i>=0;i--){
	  for(int j=0;j<=etap0data.quanobj-1;j=j+1){
	 	if(etap0data.number_act[j]==i){
	       lm.append(obj[j]);
	       vis_obj[j]=true;
	    }
	  }

	  for(int j=kolfon-1;j>=0;j=j-1){
	 	if(etap0data.number_fon[j]==i)
	       lm.append(fonPole[j]);
	  }
	 }
	 
	}
	
	LayerManager lm;
	
	



  void run1(){
      
	 // The counter runs 1..10 and then 0, a cycle of 11 ticks. objrun uses it to slow turning and
	 // waypoint steps.
	 schetchik++;
	 if(schetchik>10)schetchik=0;

  	 objrun();
	 
	 // objrun runs before this addition, so obtime is still 0 during the first tick and events
	 // leaves both offsets at 0 until the second tick.
	 obtime+=50;
	 
	 if(life<life_min)life=life_min;
	 if(life>life_max)life=life_max;
	 
  }
  
  
   /**
    * Only records the screen size; events uses it to centre object 0 and to derive the draw
    * offsets.
    */
   void paint0(Graphics g,int width2,int height2){
       width=width2;
     height=height2;
     
	 
   }



   void paint1(Graphics g){
     g.setColor(col_r, col_g, col_b);
     
	 lm.paint(g,0,0); //Рисуем фон с объектами
	  g.setColor(0,255,0);


	  // The debug string is drawn in green at (5,100), over the layers already painted.
	  g.drawString(str,5,100,Graphics.LEFT | Graphics.TOP);





   }
   
          
 void keyPressed(int keyCode){ 
    
	 	 etap0data.keyPressed(keyCode);

 }

  void keyReleased(int keyCode){     
	 
		 etap0data.keyReleased(keyCode);
	
	   // dvobj1 chooses between walking and standing sequences in objrun. Clearing it once no
	   // direction is held makes the character switch back to its standing frames.
	   if(!etap0data.left & !etap0data.right & !etap0data.up & !etap0data.down)etap0data.dvobj1=false;


	}
 
 

  void objinit(){

    kolobj=etap0data.quanobj;


       // Direction 1 is set first because the character code indexes its sequence tables with
       // naprobj-1, which would be out of range at 0.
       for(int i=0;i<=kolobj-1;i++){
           naprobj[i] = 1;
       }

       Image im[] =new Image[kolobj];
       for(int i=0;i<=kolobj-1;i++){


          group_obj[i] = etap0data.group_obj[i];
          adobj[i]=etap0data.adobj[i];
		 // If the image fails to load, the exception is swallowed and im[i] stays null when the
		 // Sprite is built.
		 try{im[i]= Image.createImage(adobj[i]);}catch(IOException ex){}
		 obj[i] = new Sprite(im[i],etap0data.tileWidthob[i],etap0data.tileHeightob[i]);

           raspxobd[i]=etap0data.raspxob[i];
           raspyobd[i]=etap0data.raspyob[i];

           obj[i].setPosition(raspxobd[i],raspyobd[i]);

       }

       for(int i=0;i<=15;i++){
           for(int j = 0; j<=15; j=j+1){
               gr_obj[i][j]=0;
           }
       }

       // Each object fills the first empty slot that follows a filled slot in its group's row. For
       // example, objects 2 and 5 in group 1 give gr_obj[1][0]=2 and gr_obj[1][1]=5, and
       // kol_obj[1]=2. Zero is both the empty marker and object index 0.
       for(int i=0;i<=kolobj-1;i++){
           for(int j = 0; j<=15; j=j+1){
               if((gr_obj[group_obj[i]][j]==0) & (j==0)){
                   gr_obj[group_obj[i]][j]=i;
                   kol_obj[group_obj[i]]++;
                }
               if(j!=0){
                   if((gr_obj[group_obj[i]][j]==0) & (gr_obj[group_obj[i]][j-1]!=i) & (gr_obj[group_obj[i]][j-1]!=0)){
                       gr_obj[group_obj[i]][j]=i;
                       kol_obj[group_obj[i]]++;

                   }
                }
           }
       }


	  

  }
  
  void dopinit(){
 
  	  adlives=etap0data.adlives;
	  
      try{imlives= Image.createImage(etap0data.adlives);}catch(IOException ex){}
  
	  // Builds 51 life icons in a row at y=20. For example, with lives_w=8, icon 3 sits at
	  // x=20+3*8=44.
	  for(int i=0;i<=50;i++){
	   
	   lives[i] = new Sprite(imlives,etap0data.lives_w,etap0data.lives_h);
	   lives[i].setPosition(20+i*etap0data.lives_w,20);
	  
	  }
      


      
  }

    void foninit(){
        String text_e;
        int n1=-1,n2;

        int[][] pov=new int[2][10000];

        String str1;



        text_e=getText("/fon1.txt");


        // Each value must end with a comma, because the text up to the first comma is parsed and
        // cut off. A leftover of two characters or fewer, such as a line break, ends the loop.
        while(text_e.length()>2){
            n1++;
            n2=text_e.indexOf(",",0);
            str1=text_e.substring(0,n2);
            text_e=text_e.substring(n2+1,text_e.length());
            pov[0][n1]=Integer.parseInt(str1);

        }


        text_e=getText("/fon2.txt");
        n1=-1;

        while(text_e.length()>2){
            n1++;
            n2=text_e.indexOf(",",0);
            str1=text_e.substring(0,n2);
            text_e=text_e.substring(n2+1,text_e.length());
            pov[1][n1]=Integer.parseInt(str1);

        }





       kolfon=etap0data.kolfon;
       Image im[] =new Image[kolfon];
       // only the two layers read from fon1.txt and fon2.txt are built
       for(int i=0;i<=1;i++){
 

          adfon[i]=etap0data.adfon[i];
		 try{im[i]= Image.createImage(adfon[i]);}catch(IOException ex){}
		 
		 fonPole[i] = new TiledLayer(etap0data.columns[i],etap0data.rows[i],im[i], etap0data.tileWidth[i], etap0data.tileHeight[i]);
		
		 for (int y = 0;y < etap0data.rows[i]; y++){
 			for (int x = 0; x < etap0data.columns[i]; x++){

                // Cells are stored row by row. With 20 columns, cell (3,2) reads
                // pov[i][3+2*20]=pov[i][43].
                fonPole[i].setCell(x,y,pov[i][x+y*etap0data.columns[i]]);

       		}
    	}
	   

       }	 

    }
 
    
  
  void objrun(){
	  

	 

	  for(int i=0;i<=kolobj-1;i++){
		  
		  // events runs before object 12 is processed, so objects from index 12 on see object 0
		  // already re-centred in the same tick.
		  if(i==12)events();
	
		  skorobj++;
      
          // The per-tick direction flags start cleared, so an object moves only in directions set
          // during this tick.
          naprobjl[i]=false;
          naprobjr[i]=false;
          naprobju[i]=false;
          naprobjd[i]=false;
		  
		  
	 // 	   РАБОТА С КАРТОЙ    
	
          
	
		  if((etap0data.type_obj[etap0data.group_obj[i]]==3) && (objtip[i]!=5)){
		  skorobj=0;
	      // Turning is allowed only when schetchik is 0, once every 11 ticks. Left steps the
	      // direction up and right steps it down, wrapping through the eight values 0 to 7.
	      if(etap0data.left && schetchik==0){
              naprobj[i]++;
              if(naprobj [i] >7)naprobj [i] = 0;
          }
	
	      if(etap0data.right && schetchik==0){
              naprobj[i]--;
              if(naprobj [i] <0)naprobj [i] = 7;
          }

          // Speed stays within -10..20. Integer division by 10 gives the pixel step, so speeds
          // -9..9 give dx=0; for example, speed 15 gives dx=1.
          if(etap0data.up && speed_ob[i]<20)speed_ob[i]++;
          if(etap0data.down && speed_ob[i]>-10)speed_ob[i]--;
		 
		  
		  obj[i].setFrame(naprobj[i]);
		  
		  perem=true;
		  int dx=speed_ob[i]/10;
		  // Each direction probes a move of dx, tests bounding-box collision with obstacle
		  // backgrounds and undoes the move. If nothing is hit, the world scrolls the opposite
		  // way. Direction 0 is +x, and 2 is -y, 4 is -x and 6 is +y on screen, with the odd
		  // values between them as diagonals.
		  if(naprobj[i] == 0){
             obj[i].move(dx,0);
            for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false)) {
                   speed_ob[i]=0;
                    perem=false;
                }
            }
            if(perem)peremfonx=peremfonx-dx;
			obj[i].move(-dx,0);
		  }
		  
		  
		   if(naprobj[i] == 1){
             obj[i].move(dx,-dx);
            for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false)) {
                   speed_ob[i]=0;
                    perem=false;
                }
            }
            if(perem){
                peremfonx=peremfonx-dx;
                peremfony=peremfony+dx;
            }
			obj[i].move(-dx,dx);
		  }
		  
		  
		  if(naprobj[i] == 2){
             obj[i].move(0,-dx);
            for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false)) {
                   speed_ob[i]=0;
                    perem=false;
                }
            }
            if(perem)peremfony=peremfony+dx;
			obj[i].move(0,dx);
		  }
		  
		 if(naprobj[i] == 3){
             obj[i].move(-dx,-dx);
            for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false)) {
                    speed_ob[i]=0;
                    perem=false;
                }
            }
            if(perem){
                peremfonx=peremfonx+dx;
                peremfony=peremfony+dx;
            }
			obj[i].move(dx,dx);
		  }
		  
		  
		   if(naprobj[i] == 4){
             obj[i].move(-dx,0);
            for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false)) {
                   speed_ob[i]=0;
                    perem=false;
                }
            }
            if(perem)peremfonx=peremfonx+dx;
			obj[i].move(dx,0);
		  }
		  
		  
		  if(naprobj[i] == 5){
             obj[i].move(-dx,dx);
            for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false)) {
                   speed_ob[i]=0;
                    perem=false;
                }
            }
            if(perem){
                peremfonx=peremfonx+dx;
                peremfony=peremfony-dx;
            }
			obj[i].move(dx,-dx);
		  }
		  
		  if(naprobj[i] == 6){
             obj[i].move(0,dx);
            for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false)) {
                    speed_ob[i]=0;
                    perem=false;
                }
            }
            if(perem)
			peremfony=peremfony-dx;
			obj[i].move(0,-dx);
		  }
		  
		  
		   if(naprobj[i] == 7){
             obj[i].move(dx,dx);
            for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false)) {
                    speed_ob[i]=0;
                    perem=false;
                }
            }
            if(perem){
                peremfonx=peremfonx-dx;
                peremfony=peremfony-dx;
            }
			obj[i].move(-dx,-dx);
		  }
		  
      
		 }



          // ПЕРСОНАЖ
	

		 if(etap0data.type_obj[etap0data.group_obj[i]]==1){

             if(objtip[i]!=5){
             skorobj=0;
              // Later checks overwrite earlier ones, so with several keys held the direction code
              // follows the last key checked, in the order right=1, up=2, left=3, down=4.
              if(etap0data.left){naprobjl[i]=true;naprobj[i]=3;}
              if(etap0data.right){naprobjr[i]=true;naprobj[i]=1;}
              if(etap0data.up){naprobju[i]=true;naprobj[i]=2;}
              if(etap0data.down){naprobjd[i]=true;naprobj[i]=4;}
	
	     	
            if(!etap0data.dvobj1){obj[i].setFrameSequence(por);
			 obj[i].setFrameSequence(etap0data.obj_stop[naprobj[i]-1][i]);
			  etap0data.pk[i]=10;
			
			}
			// The walking sequence is set again only when the direction changes. Setting it every
			// tick would restart the animation at frame 0.
			if(etap0data.dvobj1){
			if(etap0data.pk[i]!= naprobj[i])obj[i].setFrameSequence(etap0data.obj_go[naprobj[i]-1][i]);
			 etap0data.pk[i]=naprobj[i];}
			 
			 obj[i].nextFrame();
		  
		     // The character probes a 2-pixel step against obstacle layers and then undoes it. If
		     // the path is free, the world scrolls 2 pixels the other way, so the character itself
		     // stays still.
		     if((etap0data.left)){

			 perem=true;
			 obj[i].move(-2,0);
			for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false))perem=false;
            }			
			if(perem)peremfonx=peremfonx+2;
			obj[i].move(2,0);
			
			} 


		    if((etap0data.right)){
			
			 perem=true;
			 obj[i].move(2,0);
			for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false))perem=false;
            }			
			if(perem)peremfonx=peremfonx-2;
			obj[i].move(-2,0);
			
			}




 		   if((etap0data.down)){

			 perem=true;
			 obj[i].move(0,2);
			for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false))perem=false;
            }			
			if(perem)peremfony=peremfony-2;
			obj[i].move(0,-2);
		

			} 
		


		   if((etap0data.up)){

			 perem=true;
			 obj[i].move(0,-2);
			for(int j=0;j<=kolfon-1;j++){
                if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false))perem=false;
            }			
			if(perem)peremfony=peremfony+2;
			obj[i].move(0,2);
		



		}

		 // The character is pinned to its world position here. Objects hidden in init are parked
		 // at (-100,-100), off screen.
		 obj[i].setPosition(raspxobd[i],raspyobd[i]);
		 if(vis_obj[i]!=true)obj[i].setPosition(-100,-100);
	    
		
	   }

            if(objtip[i]==5){

                obj[i].setFrameSequence(etap0data.obj_dead[naprobj[i]-1][i]);

                obj[i].setTransform(Sprite.TRANS_ROT90);

            }
			
        }
		
		//СЛОЖНОЕ ДВИЖЕНИЕ
		
		if(etap0data.type_obj[etap0data.group_obj[i]]==2){
		
		objtip[i]=6;
		
		if(naprobjl[i])naprobj[i]=3;
        if(naprobjr[i])naprobj[i]=1;
        if(naprobju[i])naprobj[i]=2;
	    if(naprobjd[i])naprobj[i]=4;
		
		if((objtip[i]== 1) && (pkobj[i]!= naprobj[i]))obj[i].setFrameSequence(etap0data.obj_stop[naprobj[i]-1][i]);
		if(objtip[i]==3){
		obj[i].setFrameSequence(etap0data.obj_stop[naprobj[i]-1][i]);
			pkobj[i]=10;
			
	    }

            if(objtip[i]== 5){

                obj[i].setFrameSequence(etap0data.obj_dead[naprobj[i]-1][i]);

                obj[i].setTransform(Sprite.TRANS_ROT90);

                pkobj[i]=10;

            }
		
			
			
			
			
			
		
		if(objtip[i]==6){
		
		speed_ob[i]=2;
		
		// With speed_ob fixed at 2, this is schetchik mod 2, so the walker moves only on even
		// counter values: 6 of every 11 ticks.
		if(schetchik-(schetchik/speed_ob[i])*speed_ob[i]==0)
		{
		// The target waypoint is shifted by the same offsets and scroll as the sprite, so both are
		// compared in screen coordinates.
		int px=etap0data.objxt[i][obj_etap[i]]+delraspx+peremfonx;
		int py=etap0data.objyt[i][obj_etap[i]]+delraspy+peremfony;
		int px1=obj[i].getX()-px;
		int py1=obj[i].getY()-py;
		
		if(px1<0)px1=-px1;
		if(py1<0)py1=-py1;

		
		// Both axes can be set at once, which gives a diagonal step. For the animation the
		// vertical direction wins, because it is assigned last.
		if((obj[i].getX()>px)){naprobjl[i]=true;naprobj[i]=3;}
        if((obj[i].getX()<px)){naprobjr[i]=true;naprobj[i]=1;}
        if((obj[i].getY()>py)){naprobju[i]=true;naprobj[i]=2;}
	    if((obj[i].getY()<py)){naprobjd[i]=true;naprobj[i]=4;}
		
		// Being within 5 pixels on both axes counts as arrival. For example, at (100,50) with
		// target (103,80), px1=3 and py1=30, so the walker keeps heading right and down. The index
		// wraps to 0 after obj_t[i] waypoints.
		if((px1<5)&(py1<5))obj_etap[i]++;
		
		if(obj_etap[i]==etap0data.obj_t[i])obj_etap[i]=0;
		
		
		
		
		 
		
		k1=0;
		
		if((pkobj[i]!= naprobj[i]))obj[i].setFrameSequence(etap0data.obj_go[naprobj[i]-1][i]);
		pkobj[i]=naprobj[i];
		obj[i].nextFrame();
            // The sprite and its world coordinate move together, so the final placement pass keeps
            // the step.
            if(naprobjl[i]){obj[i].move(-perobj2,0);raspxobd[i]=raspxobd[i]-perobj2;}
            if(naprobjr[i]){obj[i].move(perobj2,0);raspxobd[i]=raspxobd[i]+perobj2;}
            if(naprobju[i]){obj[i].move(0,-perobj2);raspyobd[i]=raspyobd[i]-perobj2;}
            if(naprobjd[i]){obj[i].move(0,perobj2);raspyobd[i]=raspyobd[i]+perobj2;}

		}
		}
		
		if(objtip[i]==2){
		// The chaser heads toward object kd on each axis, using the same direction codes as the
		// walker.
		if((obj[i].getX()>obj[kd].getX())){naprobjl[i]=true;naprobj[i]=3;}
				  if((obj[i].getX()<obj[kd].getX())){naprobjr[i]=true;naprobj[i]=1;}
				  if((obj[i].getY()>obj[kd].getY())){naprobju[i]=true;naprobj[i]=2;}
				  if((obj[i].getY()<obj[kd].getY())){naprobjd[i]=true;naprobj[i]=4;}
		k1=0;
		if((pkobj[i]!= naprobj[i]))obj[i].setFrameSequence(etap0data.obj_go[naprobj[i]-1][i]);
		pkobj[i]=naprobj[i];
		obj[i].nextFrame();
		

	    																			
		// Each axis is moved and tested on its own, and only a move that hits an obstacle is
		// undone, so the chaser can slide along a wall.
		if(naprobjl[i]){perem=true;obj[i].move(-perobj2,0);raspxobd[i]=raspxobd[i]-perobj2;
		for(int j=0;j<=kolfon-1;j++){
                    if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false))perem=false;
				}
				
		if(!perem){obj[i].move(perobj2,0);raspxobd[i]=raspxobd[i]+perobj2;}
		}
		if(naprobjr[i]){perem=true;obj[i].move(perobj2,0);raspxobd[i]=raspxobd[i]+perobj2;
		for(int j=0;j<=kolfon-1;j++){
                    if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false))perem=false;
				}
				
		if(!perem){obj[i].move(-perobj2,0);raspxobd[i]=raspxobd[i]-perobj2;}
		}
		if(naprobju[i]){perem=true;obj[i].move(0,-perobj2);raspyobd[i]=raspyobd[i]-perobj2;
		for(int j=0;j<=kolfon-1;j++){
                    if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false))perem=false;
				}
				
		if(!perem){obj[i].move(0,perobj2);raspyobd[i]=raspyobd[i]+perobj2;}
		}
		if(naprobjd[i]){perem=true;obj[i].move(0,perobj2);raspyobd[i]=raspyobd[i]+perobj2;
		for(int j=0;j<=kolfon-1;j++){
                    if(etap0data.fon_obstacle[j] & obj[i].collidesWith(fonPole[j],false))perem=false;
				}
				
		if(!perem){obj[i].move(0,-perobj2);raspyobd[i]=raspyobd[i]-perobj2;}
		}
		
		}
		}
		
		
        }
		
		// Running events again after the loop leaves object 0 centred for drawing, whatever the
		// loop did to it.
		events();

    

    // ПОЗИЦИОНИРОВАНИЕ НА ЭКРАНЕ

      
	for(int i=0;i<=kolfon-1;i++){
        // A background's screen position is the shared offset plus the world scroll plus that
        // layer's own offset from Etap0data.
        fonPole[i].setPosition(delraspx+peremfonx+etap0data.fonxt[i],delraspy+peremfony+etap0data.fonyt[i]);
    }
     
      
	   
	for(int i=0;i<=kolobj-1;i++){
	if(obj_krep[i]==1)obj[i].setPosition(raspxobd[i]+delraspx+peremfonx,raspyobd[i]+delraspy+peremfony);
	if(vis_obj[i]!=true)obj[i].setPosition(-100,-100);
	}		

	// 		СБРАСЫВАЕМ НАЖАТИЕ
	 
    etap0data.keyCode1=0;
    etap0data.keyCode2=0;
	
	
  }
  
 private String getText(String file){
    DataInputStream input = new DataInputStream(getClass().getResourceAsStream(file));
    StringBuffer buffer = new StringBuffer();
    int x = 0;
    try{
      while ((x = input.read()) != -1)
        buffer.append((char)((x < 192) || (x > 255)? x : 0x350 + x));
      input.close();
    }
    catch (Exception e) 
      {
        // On a read error the text read so far is returned. The two parsing loops in foninit then
        // stop at the first short leftover.
        System.err.println("ERROR in getText() " + e);
      }
    
      return buffer.toString();
  }
 
  
  void events(){
	  
	obj[0].setPosition(width/2,height/2);
	
	// These offsets shift every world-anchored layer. For example, a screen 240 wide and 320 high
	// gives delraspx=90 and delraspy=-30.
	if(obtime>0)delraspy=height/2-200+10;
	if(obtime>0)delraspx=width/2-150;
	
  }
  
  
}
