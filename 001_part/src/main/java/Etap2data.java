import javax.microedition.lcdui.Canvas;

// Класс данных 
 public class Etap2data {
     /**
      * Stage data and key state. Per-object arrays are indexed by object number, type_obj by group
      * number, and obj_go/obj_stop/obj_dead by [direction-1][object].
      */
     boolean left;
	 boolean right;
	 boolean up;
	 boolean down;
	 boolean dvfire;
	 boolean dvobj1;
	 int porag=4;
	   // информация о нажатии
	 int keyCode1;
	 int keyCode2;
		 // количество полей
	int quanfon=0;
		 // барьеры полей
	          boolean[] fon_obstacle=new boolean[0];
	   // количество событий
	   int kol_events=8;
	   // разбитие поля на спрайты
	       int[] columns=new int[0];
	   // разбитие поля на спрайты
	       int[] rows=new int[0];
	    int kolfon=0;
	   // ширина тайла полей
	    int[] tileWidth=new int[0];
	   // высота
	    int[] tileHeight=new int[0];
	   // адрес изображения поля
	    String[] adfon=new String[0];
     
  	 // массив
	    int[][]  pole=new int [0][];

	 /**
	  * One offset per field; Etap2 reads fonxt[0] even when there are no fields.
	  */
	 int[] fonxt={1};
	 int[] fonyt={1};
	   // количество объектов
	 int quanobj=1;
	   // номер группы объекта
	 int[] group_obj={1};
	   // тип объекта
	 	 int[] type_obj={0,0};
	       String[] adobj={"/plan.png"};
	         // размеры объектов
	       int[] tileWidthob={250}; 
	          int[] tileHeightob={254}; 
	     //координаты объекта
	      int[] raspxob={0}; 
	         int[] raspyob={0};  
	   int[][][] obj_go={
	  {new int[0]},
	  {new int[0]},
	  {new int[0]},
	  {new int[0]}
	};
	   // массив номеров кадров при неподвижном положении
	   int[][][] obj_stop={	
	   {//остановка
		{0,1,2,3,4,5}
	},
	{new int[0]},
	{new int[0]},
	{new int[0]}
	};
	int[][][] obj_dead={
	    {new int[0]},
	    {new int[0]},
	    {new int[0]},
	    {new int[0]}
	};
	     //массив чисел, номер действия для данной игры строго цифры
        int[] number_act={1};
	        /**
	         * Layer number 0..10 per field, matching number_act for objects.
	         */
	        int[] number_fon=new int[0];
	  // параметры скорости
	    int skorobj1=2;
	    int skorobj2=5;
	   // состояние
	    int[] pk={10,10,10,10,10,10,10,10,10,10};
	    int[] pk2={5,5,5,5,5,5,5,5,5,5};

	 // функция, должна передавать программную реакцию обработки события при нажатии клавиши

	 void keyPressed(int keyCode1){
		 // информация о нажатии
		 this.keyCode1=keyCode1;
	 // нажатие клавиш
	 switch(keyCode1){
	 // Direction flags stay set until the key is released; Etap2 clears dvobj1 only once all four
	 // are released.
	 case Canvas.KEY_NUM6:right=true;dvobj1=true;break;
	 case Canvas.KEY_NUM4:left=true;dvobj1=true;break;
	 case Canvas.KEY_NUM8:down=true;dvobj1=true;break;
	 case Canvas.KEY_NUM2:up=true;dvobj1=true;break;
	 case Canvas.KEY_NUM5:dvfire=true;
	 break;

	 }
	 }
	 // отпускание клавиши

	 void keyReleased(int keyCode){
	 switch(keyCode){
	 case Canvas.KEY_NUM6:right=false;break;
	 case Canvas.KEY_NUM4:left=false;break;
	 case Canvas.KEY_NUM8:down=false;break;
	 case Canvas.KEY_NUM2:up=false;break;

	 }
	 }

 }
