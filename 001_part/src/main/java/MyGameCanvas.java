import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class MyGameCanvas extends GameCanvas implements Runnable {
	boolean running;
	boolean dvbond;
	Image im;
	Image im1;
	Image im2;

	 int etap=0; // Начальный этап
	 int etap_d=0;
	 boolean dostup=false; // Доступ к этапу
	// классы управления тремя этапами
	 Etap0 etap0; // 1 этап
	 Etap1 etap1; // 2 этап
	 Etap2 etap2; // 3 этап
	 boolean new1=true; // Первый запуск
	 boolean perek=true;// переход на новый этап
	 int prx;
	 boolean etap1_new1=true;
	 boolean etap2_new1=true;
	 int pry;
	
    public MyGameCanvas(){
    // false: key events still reach keyPressed and keyReleased.
    super(false);
   
    }
    public void start(){
      running=true;
      new Thread(this).start();
    }
    public void stop(){
      running=false;
    }
    public void run(){
    // сброс состояния клавиш
    	getKeyStates();
    	//создание объекта класса Graphics  
    	//сам класс используется для отрисовки двухмерных объектов на экране
    Graphics g=getGraphics();
      while(running){

       // etap_d is the stage requested through the current stage's own etap field; a change sets
       // perek so the new stage is set up.
       if(etap!=etap_d){etap=etap_d;perek=true;}
       
       switch(etap){
          // первый этап
    	case 0: if(perek){
    	// Stage 0 is rebuilt on every entry.
    	etap0=new Etap0();
    	 dostup=true;
    	// dostup is set first so init0 passes the screen size to the new stage before its init.
    	init0(g); 
    	etap0.init();
    	} // создание экземпляра класса первого этапа
		    etap0.run1(); // выполнение кадра этапа
		    perek=false;
		    etap_d=etap0.etap;
		    etap0.etap0data.keyCode1=0;
		    etap1_new1=true; break;
    	// Stages 1 and 2 are rebuilt only if their new1 flag was true after their last frame;
    	// otherwise re-entry keeps the old instance and its state. Etap2 leaves new1 false, so it
    	// is built once.
    	case 1:if ((perek)&(etap1_new1)){
    		etap1=new Etap1();
    		dostup=true;
		    perek=false;
		    init0(g); 
		    etap1.init();
		    } // создание экземпляра класса второго этапа
		    etap1.etap=1;
		    etap1.run1(); // выполнение кадра этапа
		    etap_d=etap1.etap;
		    etap1.etap1data.keyCode1=0;
		    etap1_new1=etap1.new1;
        	break;
    	case 2:if ((perek)&(etap2_new1)){
    		etap2=new Etap2();
    		dostup=true;
		    perek=false;
		    init0(g); 
		    etap2.init();
		    } // создание экземпляра класса третьего этапа
		    // Reset to 2 every frame, so the stage leaves only by changing etap during run1.
		    etap2.etap=2;
		    etap2.run1(); // выполнение кадра этапа
		    etap_d=etap2.etap;
		    // Clears the one-frame key press after the stage has seen it.
		    etap2.etap2data.keyCode1=0;
		    etap2_new1=etap2.new1;
        	break;

    	}



init1(g);
        try {
          Thread.sleep(50);
        }
        catch (InterruptedException ie) {}
      }

    }

	// реализация отображения графических объектов
	public void init1(Graphics gl){
		gl.setColor(0xFFFFFF);
		gl.fillRect(0, 0, getWidth(), getHeight());
		 // Nothing is painted over the white fill until a stage exists.
		 if(dostup){
		switch(etap){
		case 0:etap0.paint1(gl); break;
		case 1:etap1.paint1(gl); break;
		case 2:etap2.paint1(gl); break;
		}}
		// переносим картинку с буфера на экран
		flushGraphics(); 
	}
	// инициализация
	public void init0(Graphics gl){
		
		//высота и ширина канвы
	int width = gl.getClipWidth();
	int height = gl.getClipHeight();
	
	 if(dostup){
			switch(etap){
			case 0:etap0.paint0(gl,width,height); break;
			case 1:etap1.paint0(gl,width,height); break;
			case 2:etap2.paint0(gl,width,height); break;
			}
			}
	      flushGraphics(); 
	}

	// вызывается при нажатии клавиши
	protected void keyPressed(int keyCode){
	//этап
	switch(etap){
	case 0:etap0.keyPressed(keyCode); break;
	case 1:etap1.keyPressed(keyCode); break;
	case 2:etap2.keyPressed(keyCode); break;
	}

	}
	// отпускание клавиши
    protected void keyReleased(int keyCode){
    	switch(etap){
    	case 0:etap0.keyReleased(keyCode); break;
    	case 1:etap1.keyReleased(keyCode); break;
    	case 2:etap2.keyReleased(keyCode); break;

    	}
    }
}
