package hu.qualetor.faf.szamolo;

/**
 * Scores the pull-up count (ism) from a lookup table. A count between two listed counts gets the
 * points of the next lower listed count. A count below the table gives 0; a count above it gives
 * 100.
 */
public class HajlitottFuggesFUV
{
	public HajlitottFuggesFUV()
	{
	}
	
	int _mp = 0;
	int pontszam=0;
	int[][] tomb;
	
	/**
	 * Hajlított Fuggö Felhúzás UV (ism)
	 */
	public int HajlitottFuggesFUV(int kategoria, int nem, int mp)
	{
		// This is an ordinary method with a return type, not a constructor. It keeps its argument
		// and the table in instance fields, so calls on one instance overwrite each other's state.
		_mp = mp;
		
		// Each row is {kategoria, nem, count, points}. Within each group, counts rise as points go
		// from 30 to 100. The nearest-row search in Kiertekeles depends on this ascending order.
		tomb = new int[][]
				{			//K, N, Ism	Pontszám
						{1,0,30,30},
						{1,0,32,35},
						{1,0,34,40},
						{1,0,36,45},
						{1,0,38,50},
						{1,0,41,55},
						{1,0,44,60},
						{1,0,46,65},
						{1,0,50,70},
						{1,0,55,75},
						{1,0,60,80},
						{1,0,62,85},
						{1,0,65,90},
						{1,0,67,95},
						{1,0,70,100},
						{1,1,20,30},							
						{1,1,22,35},						
						{1,1,24,40},						
						{1,1,26,45},					
						{1,1,28,50},						
						{1,1,30,55},						
						{1,1,32,60},						
						{1,1,35,65},						
						{1,1,36,70},						
						{1,1,38,75},						
						{1,1,40,80},						
						{1,1,41,85},						
						{1,1,42,90},						
						{1,1,43,95},						
						{1,1,45,100},
						{2,0,24,30},
						{2,0,26,35},
						{2,0,28,40},
						{2,0,30,45},
						{2,0,32,50},
						{2,0,35,55},
						{2,0,38,60},
						{2,0,40,65},
						{2,0,44,70},
						{2,0,48,75},
						{2,0,52,80},
						{2,0,55,85},
						{2,0,58,90},
						{2,0,60,95},
						{2,0,62,100},
						//KOR KAT		NEM 		  F   Ism				
						{2,1,16	,		30},						
						{2,1,17	,		35},						
						{2,1,18		  ,40},						
						{2,1,20		  ,45},						
						{2,1,21		  ,50},						
						{2,1,23		  ,55},						
						{2,1,25		  ,60},						
						{2,1,26		  ,65},						
						{2,1,27		  ,70},						
						{2,1,28		  ,75},						
						{2,1,30		  ,80},						
						{2,1,31		  ,85},						
						{2,1,32		  ,90},						
						{2,1,33		  ,95},						
						{2,1,35		  ,100},
						//kor Kat N Ism F
						{3,0,16		,30}   ,							
						{3,0,18		,35}   ,							
						{3,0,20		,40}   ,							
						{3,0,22		,45}   ,							
						{3,0,24		,50}   ,							
						{3,0,26		,55}   ,							
						{3,0,28		,60}   ,							
						{3,0,30		,65}   ,							
						{3,0,33		,70}   ,							
						{3,0,36		,75}   ,							
						{3,0,38		,80}   ,							
						{3,0,40		,85}   ,							
						{3,0,42		,90}   ,							
						{3,0,45		,95}   ,							
						{3,0,47		,100}  ,
						//kor Kat N Ism F
						{3,1,10		,30}   ,							
						{3,1,11		,35}   ,							
						{3,1,12		,40}   ,							
						{3,1,14		,45}   ,							
						{3,1,15		,50}   ,							
						{3,1,16		,55}   ,							
						{3,1,18		,60}   ,							
						{3,1,20		,65}   ,							
						{3,1,22		,70}   ,							
						{3,1,23		,75}   ,							
						{3,1,24		,80}   ,							
						{3,1,25		,85}   ,							
						{3,1,26		,90}   ,							
						{3,1,27		,95}   ,							
						{3,1,28		,100}  ,
						//kor Kat N Ism F
						{4,0,12		,30}   ,							
						{4,0,13		,40}   ,							
						{4,0,14		,45}   ,							
						{4,0,15		,50}   ,							
						{4,0,16		,55}   ,							
						{4,0,18		,60}   ,							
						{4,0,19		,65}   ,							
						{4,0,22		,70}   ,							
						{4,0,24		,75}   ,							
						{4,0,26		,80}   ,							
						{4,0,29		,85}   ,							
						{4,0,32		,90}   ,							
						{4,0,34		,95}   ,							
						{4,0,36		,100}  ,
						//kor Kat N Ism F
						{4,1,5		,30}   ,							
						{4,1,6		,35}   ,							
						{4,1,7		,40}   ,							
						{4,1,8		,45}   ,							
						{4,1,9		,50}   ,							
						{4,1,10		,55}   ,							
						{4,1,12		,60}   ,							
						{4,1,13		,65}   ,							
						{4,1,14		,70}   ,							
						{4,1,16		,75}   ,							
						{4,1,17		,80}   ,							
						{4,1,18		,85}   ,							
						{4,1,19		,90}   ,							
						{4,1,20		,95}   ,							
						{4,1,22		,100}  ,
						//kor Kat N Ism F
						{5,0,8		,30}   ,							
						{5,0,9		,35}   ,							
						{5,0,10		,40}   ,							
						{5,0,11		,45}   ,							
						{5,0,12		,50}   ,							
						{5,0,13		,55}   ,							
						{5,0,14		,60}   ,							
						{5,0,16		,65}   ,							
						{5,0,18		,70}   ,							
						{5,0,20		,75}   ,							
						{5,0,22		,80}   ,							
						{5,0,24		,85}   ,							
						{5,0,26		,90}   ,							
						{5,0,28		,95}   ,							
						{5,0,30		,100} ,
						//kor Kat N Ism F
						{5,1,4		,30}   ,							
						{5,1,5		,35}   ,							
						{5,1,6		,40}   ,							
						{5,1,7		,45}   ,							
						{5,1,8		,50}   ,							
						{5,1,9		,55}   ,							
						{5,1,10		,60}   ,							
						{5,1,11		,65}   ,							
						{5,1,12		,70}   ,							
						{5,1,13		,75}   ,							
						{5,1,14		,80}   ,							
						{5,1,15		,85}   ,							
						{5,1,16		,90}   ,							
						{5,1,17		,95}   ,							
						{5,1,18		,100} 
												
						
		};			

		pontszam = Kiertekeles(kategoria, nem, _mp);		
		return pontszam;
	}
	
	private int Kiertekeles(int kategoria, int nem, int mp)
	{
		int pontszamTemp = 0;
		int i,j;		
		boolean found = false;
		
		for(i=0;i<tomb.length;++i)	{
			//itt végig mehetek a tömb K (kategoria) oszlopán, hogy hozzátársítsam az alanyomat	
			if( tomb[i][0] == kategoria && 
				tomb[i][1] == nem &&
				tomb[i][2] == mp)
			{
				found = true;
				break;	//hamár találtam akkor miért csak keresgéljek még tovább
			}
		}	
		
		
		boolean koztesFound = false;
		
		//ha nem találtam egyezőt a listába akkor el kell döntenem hány szabályos próbálkozásom volt
		if(!found)
		{
			// The inner break only leaves the j loop, so the last matching row in table order
			// wins. With rising counts, that is the largest listed count not above mp. Example:
			// kategoria 1, nem 0, mp 48 matches 44 and 46. Row 46 comes later, so the result is
			// 65.
			for(i=0;i<tomb.length;++i)	{		
					if( tomb[i][0] == kategoria && 
						tomb[i][1] == nem)
						{
							// The window runs from mp-29 to mp. A count up to 29 above the group's
							// highest row still gets 100 here.
							for(j=0;j<30;++j)//TODO: ide paraméternek felvenni a ciklust
							{
								int alsoMasodperc = mp-j;
								
								if( tomb[i][0] == kategoria && 
										tomb[i][1] == nem &&
										tomb[i][2] == alsoMasodperc)
								{									
									pontszamTemp = tomb[i][3];
									koztesFound = true;
									break;									
								}//end if mp==mp-x								
							}//end for j														
						}//end if K==K & N==N
				}//end for i
		}//end if(!found)
			
		//ha már nem csak a keresett kategória, nem & sec == some.sec akkor ...		
		if(!found && !koztesFound)
		{
			
			//2 gondolatmeneten indulok tovább. ciklusban keresgélek, hogy hol beszélhetünk rekordról
			int minSzam = 150;//egy példa alapján legutolsólag
			// This branch is reached when the count is below the group's lowest row or more than
			// 29 above its highest. The 150 start exceeds every listed count, so a known group's
			// real minimum always replaces it.
			int maxSzam = 0;
			
			//maxold
			for(i=0;i<tomb.length;++i)	{							
				if( tomb[i][0] == kategoria && tomb[i][1] == nem)
				{		
					if(minSzam > tomb[i][2])
						minSzam = tomb[i][2];
					if(maxSzam < tomb[i][2])
						maxSzam = tomb[i][2];						
				}//end if tomb[i][0] == kategoria..						
			}//end for(i...)
			
			
			// Example: kategoria 5, nem 1 lists 4..18. So mp 3, 0 or a negative count gives 0, and
			// mp 50 gives 100.
			if(minSzam > mp)
				pontszamTemp = 0;
			if(maxSzam < mp)
				pontszamTemp = 100;
			
			
		}//if(!found && !koztesFound)
	//rekord volt
	if(found)
		pontszamTemp = tomb[i][3];
		
	
	return pontszamTemp;
	}
}
