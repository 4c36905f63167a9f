import javax.microedition.lcdui.Canvas;

// Begin class Etap0data
public class Etap0data {
/**
 * Per-background arrays need kolfon entries and per-object arrays quanobj entries.
 */
boolean left=false;
boolean right=false;
boolean up=false;
boolean down=false;
boolean dvfire=false;
boolean dvobj1=false;
//skorost perdvig personazha
int porag=4;
//Заводим переменную по котороя мы проверяем нажата клавиша или нет
int keyCode1,keyCode2;

int quanfon=1;

//где действуют препятствия
boolean []fon_obstacle={false};

int kol_events=8;

//количество колонок
int []columns={1};

//количество строк
int []rows={1};
/**
 * Each pole row holds columns times rows tile numbers, in row-major order.
 */
int kolfon=1;


//размеры квадратиков тайла фона по Х
int []tileWidth={180};

//размеры квадратиков тайла фона по у
int []tileHeight={137};

//файл с изображением фона
String []adfon={"/zagr.png",};

//двухмерный массив тайлов для фона
int [][]pole={{1,},};

//координаты фона по Х
int []fonxt={3};

//координаты фона по Y
int []fonyt={9};

/**
 * group_obj values index type_obj.
 */
int quanobj=1;

//
int []group_obj={1};
//типы групп объектов
int []type_obj={0,0};

//файл с изображением прочих объектов
String [] adobj={"/menu.png",};

//размеры квадратиков тайла объекта переднего плана по х
int []tileWidthob={98};

//размеры квадратиков тайла  переднего по у
int []tileHeightob={10};

//координаты появления элемента переднего плана по Х
int []raspxob={40};

//координаты появления элемента переднего плана по Y
int []raspyob={118};

//задаем анимационные параметры
int [][][]obj_go= {{//up
						{}
					},
					{//right
						{}
					},
					{//down
						{}
					},
					{//left
						{}
					},};

/**
 * obj_go, obj_stop and obj_dead are indexed [naprobj-1][object]: 0 right, 1 up, 2 left, 3 down.
 */
int [][][]obj_stop={
							{
							   {0,1,2,3,4,}
							},
							{
								{}
							 },
 							 {
								{}
							 },
							{
							    {}
								},

				 			
						};

//удачное попадание

	int [][][]obj_dead={
								{
									 {}
								},
								{
									 {}
								},
 								{
									 {}
								},
								{
									 {}
								},
							};

/*
задаем номер игрового события на котором появляется данный
элемент
*/
int []number_act={2};
/*
задаем номер слоя, на котором отображается фон. Этим задаётся порядок
отображения фона и объектов.
*/
int []number_fon={1};


// skoro_obj
int skorobj1=2;
int skorobj2=5;
///////////////////////////////////////////////////////////////////////////////////////////////
// pustoi massiv sostoyanii objektov
int [] pk={10,10,10,10,10,10,10,10,10,10};

// pustoi massiv sostoyanii objektov
int [] pk2={5,5,5,5,5,5,5,5,5,5};

void keyPressed(int keyCode){

	// Kept until Etap0.objrun clears it at the end of the tick.
	keyCode1=keyCode;

	switch (keyCode)
	{

	case Canvas.KEY_NUM6:             		//клавиша 6, dvig.
right=true;
// Every direction key sets dvobj1, and key 5 leaves it unchanged.
dvobj1=true;


						break;
		case Canvas.KEY_NUM4:             		//клавиша 4, dvig.
left=true;
dvobj1=true;

break;

		case Canvas.KEY_NUM2:             		//клавиша 2, dvig.
			up=true;
dvobj1=true;

break;

case Canvas.KEY_NUM8:             		//клавиша 8, dvig.
down=true;
dvobj1=true;

						break;
case Canvas.KEY_NUM5:             		//клавиша 5
dvfire=true;
break;


	}
}

//отпускание  кнопок
void keyReleased(int keyCode){

	// Only the direction flags are cleared here. Etap0.keyReleased clears dvobj1 once all four are
	// up.
	switch (keyCode)
	{
		    
		case Canvas.KEY_NUM6:
	right=false;

						break;
				case Canvas.KEY_NUM4:
left=false;

break;

		case Canvas.KEY_NUM2:
up=false;

break;

case Canvas.KEY_NUM8:
down=false;

						break;


	}
}

}
// end class Etap0data
