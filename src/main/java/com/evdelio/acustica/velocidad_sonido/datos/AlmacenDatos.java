package com.evdelio.acustica.velocidad_sonido.datos;

import com.evdelio.acustica.velocidad_sonido.modelo.CeldaElementoDatos;

/**
 * Fixed data of the speed-of-sound periodic table. Every array is indexed by atomic number, 1 to
 * 118; index 0 is not an element (null in celdas, a harmless entry in the String arrays).
 */
public class AlmacenDatos{

	/**
	 * One cell per element: lado (never read, TablaPeriodica computes the side), fila, columna,
	 * atomic number, symbol and family. fila is the period (1..7) and columna the group minus one
	 * (0..17); the lanthanides go in fila 8 and the actinides in fila 9, columnas 3..17. Row 0
	 * stays empty for the group labels and the enlarged cell.
	 */
	public static CeldaElementoDatos[] celdas = {
		null,
		new CeldaElementoDatos(0,1,0,1,"H","No metal"),
		new CeldaElementoDatos(0,1,17,2,"He","Gas noble"),
		new CeldaElementoDatos(0,2,0,3,"Li","Metal alcalino"),
		new CeldaElementoDatos(0,2,1,4,"Be","Metal alcalinotérreo"),
		new CeldaElementoDatos(0,2,12,5,"B","Metaloide"),
		new CeldaElementoDatos(0,2,13,6,"C","No metal"),
		new CeldaElementoDatos(0,2,14,7,"N","No metal"),
		new CeldaElementoDatos(0,2,15,8,"O","No metal"),
		new CeldaElementoDatos(0,2,16,9,"F","Halógeno"),
		new CeldaElementoDatos(0,2,17,10,"Ne","Gas noble"),
		new CeldaElementoDatos(0,3,0,11,"Na","Metal alcalino"),
		new CeldaElementoDatos(0,3,1,12,"Mg","Metal alcalinotérreo"),
		new CeldaElementoDatos(0,3,12,13,"Al","Metal del bloque p"),
		new CeldaElementoDatos(0,3,13,14,"Si","Metaloide"),
		new CeldaElementoDatos(0,3,14,15,"P","No metal"),
		new CeldaElementoDatos(0,3,15,16,"S","No metal"),
		new CeldaElementoDatos(0,3,16,17,"Cl","Halógeno"),
		new CeldaElementoDatos(0,3,17,18,"Ar","Gas noble"),
		new CeldaElementoDatos(0,4,0,19,"K","Metal alcalino"),
		new CeldaElementoDatos(0,4,1,20,"Ca","Metal alcalinotérreo"),
		new CeldaElementoDatos(0,4,2,21,"Sc","Metal de transición"),
		new CeldaElementoDatos(0,4,3,22,"Ti","Metal de transición"),
		new CeldaElementoDatos(0,4,4,23,"V","Metal de transición"),
		new CeldaElementoDatos(0,4,5,24,"Cr","Metal de transición"),
		new CeldaElementoDatos(0,4,6,25,"Mn","Metal de transición"),
		new CeldaElementoDatos(0,4,7,26,"Fe","Metal de transición"),
		new CeldaElementoDatos(0,4,8,27,"Co","Metal de transición"),
		new CeldaElementoDatos(0,4,9,28,"Ni","Metal de transición"),
		new CeldaElementoDatos(0,4,10,29,"Cu","Metal de transición"),
		new CeldaElementoDatos(0,4,11,30,"Zn","Metal de transición"),
		new CeldaElementoDatos(0,4,12,31,"Ga","Metal del bloque p"),
		new CeldaElementoDatos(0,4,13,32,"Ge","Metaloide"),
		new CeldaElementoDatos(0,4,14,33,"As","Metaloide"),
		new CeldaElementoDatos(0,4,15,34,"Se","No metal"),
		new CeldaElementoDatos(0,4,16,35,"Br","Halógeno"),
		new CeldaElementoDatos(0,4,17,36,"Kr","Gas noble"),
		new CeldaElementoDatos(0,5,0,37,"Rb","Metal alcalino"),
		new CeldaElementoDatos(0,5,1,38,"Sr","Metal alcalinotérreo"),
		new CeldaElementoDatos(0,5,2,39,"Y","Metal de transición"),
		new CeldaElementoDatos(0,5,3,40,"Zr","Metal de transición"),
		new CeldaElementoDatos(0,5,4,41,"Nb","Metal de transición"),
		new CeldaElementoDatos(0,5,5,42,"Mo","Metal de transición"),
		new CeldaElementoDatos(0,5,6,43,"Tc","Metal de transición"),
		new CeldaElementoDatos(0,5,7,44,"Ru","Metal de transición"),
		new CeldaElementoDatos(0,5,8,45,"Rh","Metal de transición"),
		new CeldaElementoDatos(0,5,9,46,"Pd","Metal de transición"),
		new CeldaElementoDatos(0,5,10,47,"Ag","Metal de transición"),
		new CeldaElementoDatos(0,5,11,48,"Cd","Metal de transición"),
		new CeldaElementoDatos(0,5,12,49,"In","Metal del bloque p"),
		new CeldaElementoDatos(0,5,13,50,"Sn","Metal del bloque p"),
		new CeldaElementoDatos(0,5,14,51,"Sb","Metaloide"),
		new CeldaElementoDatos(0,5,15,52,"Te","Metaloide"),
		new CeldaElementoDatos(0,5,16,53,"I","Halógeno"),
		new CeldaElementoDatos(0,5,17,54,"Xe","Gas noble"),
		new CeldaElementoDatos(0,6,0,55,"Cs","Metal alcalino"),
		new CeldaElementoDatos(0,6,1,56,"Ba","Metal alcalinotérreo"),
		new CeldaElementoDatos(0,8,3,57,"La","Lantánido"),
		new CeldaElementoDatos(0,8,4,58,"Ce","Lantánido"),
		new CeldaElementoDatos(0,8,5,59,"Pr","Lantánido"),
		new CeldaElementoDatos(0,8,6,60,"Nd","Lantánido"),
		new CeldaElementoDatos(0,8,7,61,"Pm","Lantánido"),
		new CeldaElementoDatos(0,8,8,62,"Sm","Lantánido"),
		new CeldaElementoDatos(0,8,9,63,"Eu","Lantánido"),
		new CeldaElementoDatos(0,8,10,64,"Gd","Lantánido"),
		new CeldaElementoDatos(0,8,11,65,"Tb","Lantánido"),
		new CeldaElementoDatos(0,8,12,66,"Dy","Lantánido"),
		new CeldaElementoDatos(0,8,13,67,"Ho","Lantánido"),
		new CeldaElementoDatos(0,8,14,68,"Er","Lantánido"),
		new CeldaElementoDatos(0,8,15,69,"Tm","Lantánido"),
		new CeldaElementoDatos(0,8,16,70,"Yb","Lantánido"),
		new CeldaElementoDatos(0,8,17,71,"Lu","Lantánido"),
		new CeldaElementoDatos(0,6,3,72,"Hf","Metal de transición"),
		new CeldaElementoDatos(0,6,4,73,"Ta","Metal de transición"),
		new CeldaElementoDatos(0,6,5,74,"W","Metal de transición"),
		new CeldaElementoDatos(0,6,6,75,"Re","Metal de transición"),
		new CeldaElementoDatos(0,6,7,76,"Os","Metal de transición"),
		new CeldaElementoDatos(0,6,8,77,"Ir","Metal de transición"),
		new CeldaElementoDatos(0,6,9,78,"Pt","Metal de transición"),
		new CeldaElementoDatos(0,6,10,79,"Au","Metal de transición"),
		new CeldaElementoDatos(0,6,11,80,"Hg","Metal de transición"),
		new CeldaElementoDatos(0,6,12,81,"Tl","Metal del bloque p"),
		new CeldaElementoDatos(0,6,13,82,"Pb","Metal del bloque p"),
		new CeldaElementoDatos(0,6,14,83,"Bi","Metal del bloque p"),
		new CeldaElementoDatos(0,6,15,84,"Po","Metal del bloque p"),
		new CeldaElementoDatos(0,6,16,85,"At","Halógeno"),
		new CeldaElementoDatos(0,6,17,86,"Rn","Gas noble"),
		new CeldaElementoDatos(0,7,0,87,"Fr","Metal alcalino"),
		new CeldaElementoDatos(0,7,1,88,"Ra","Metal alcalinotérreo"),
		new CeldaElementoDatos(0,9,3,89,"Ac","Actínido"),
		new CeldaElementoDatos(0,9,4,90,"Th","Actínido"),
		new CeldaElementoDatos(0,9,5,91,"Pa","Actínido"),
		new CeldaElementoDatos(0,9,6,92,"U","Actínido"),
		new CeldaElementoDatos(0,9,7,93,"Np","Actínido"),
		new CeldaElementoDatos(0,9,8,94,"Pu","Actínido"),
		new CeldaElementoDatos(0,9,9,95,"Am","Actínido"),
		new CeldaElementoDatos(0,9,10,96,"Cm","Actínido"),
		new CeldaElementoDatos(0,9,11,97,"Bk","Actínido"),
		new CeldaElementoDatos(0,9,12,98,"Cf","Actínido"),
		new CeldaElementoDatos(0,9,13,99,"Es","Actínido"),
		new CeldaElementoDatos(0,9,14,100,"Fm","Actínido"),
		new CeldaElementoDatos(0,9,15,101,"Md","Actínido"),
		new CeldaElementoDatos(0,9,16,102,"No","Actínido"),
		new CeldaElementoDatos(0,9,17,103,"Lr","Actínido"),
		new CeldaElementoDatos(0,7,3,104,"Rf","Metal de transición"),
		new CeldaElementoDatos(0,7,4,105,"Db","Metal de transición"),
		new CeldaElementoDatos(0,7,5,106,"Sg","Metal de transición"),
		new CeldaElementoDatos(0,7,6,107,"Bh","Metal de transición"),
		new CeldaElementoDatos(0,7,7,108,"Hs","Metal de transición"),
		new CeldaElementoDatos(0,7,8,109,"Mt","Metal de transición"),
		new CeldaElementoDatos(0,7,9,110,"Ds","Metal de transición"),
		new CeldaElementoDatos(0,7,10,111,"Rg","Metal de transición"),
		new CeldaElementoDatos(0,7,11,112,"Cn","Metal de transición"),
		new CeldaElementoDatos(0,7,12,113,"Nh","Metal del bloque p"),
		new CeldaElementoDatos(0,7,13,114,"Fl","Metal del bloque p"),
		new CeldaElementoDatos(0,7,14,115,"Mc","Metal del bloque p"),
		new CeldaElementoDatos(0,7,15,116,"Lv","Metal del bloque p"),
		new CeldaElementoDatos(0,7,16,117,"Ts","Halógeno"),
		new CeldaElementoDatos(0,7,17,118,"Og","Gas noble"),
	};

	// Nombres de los elementos
	public static String[] NombresElementos = {
		"",
		"Hidrógeno",	// 1 H
		"Helio",	// 2 He
		"Litio",	// 3 Li
		"Berilio",	// 4 Be
		"Boro",	// 5 B
		"Carbono",	// 6 C
		"Nitrógeno",	// 7 N
		"Oxígeno",	// 8 O
		"Flúor",	// 9 F
		"Neón",	// 10 Ne
		"Sodio",	// 11 Na
		"Magnesio",	// 12 Mg
		"Aluminio",	// 13 Al
		"Silicio",	// 14 Si
		"Fósforo",	// 15 P
		"Azufre",	// 16 S
		"Cloro",	// 17 Cl
		"Argón",	// 18 Ar
		"Potasio",	// 19 K
		"Calcio",	// 20 Ca
		"Escandio",	// 21 Sc
		"Titanio",	// 22 Ti
		"Vanadio",	// 23 V
		"Cromo",	// 24 Cr
		"Manganeso",	// 25 Mn
		"Hierro",	// 26 Fe
		"Cobalto",	// 27 Co
		"Níquel",	// 28 Ni
		"Cobre",	// 29 Cu
		"Zinc",	// 30 Zn
		"Galio",	// 31 Ga
		"Germanio",	// 32 Ge
		"Arsénico",	// 33 As
		"Selenio",	// 34 Se
		"Bromo",	// 35 Br
		"Kriptón",	// 36 Kr
		"Rubidio",	// 37 Rb
		"Estroncio",	// 38 Sr
		"Itrio",	// 39 Y
		"Circonio",	// 40 Zr
		"Niobio",	// 41 Nb
		"Molibdeno",	// 42 Mo
		"Tecnecio",	// 43 Tc
		"Rutenio",	// 44 Ru
		"Rodio",	// 45 Rh
		"Paladio",	// 46 Pd
		"Plata",	// 47 Ag
		"Cadmio",	// 48 Cd
		"Indio",	// 49 In
		"Estaño",	// 50 Sn
		"Antimonio",	// 51 Sb
		"Telurio",	// 52 Te
		"Yodo",	// 53 I
		"Xenón",	// 54 Xe
		"Cesio",	// 55 Cs
		"Bario",	// 56 Ba
		"Lantano",	// 57 La
		"Cerio",	// 58 Ce
		"Praseodimio",	// 59 Pr
		"Neodimio",	// 60 Nd
		"Prometio",	// 61 Pm
		"Samario",	// 62 Sm
		"Europio",	// 63 Eu
		"Gadolinio",	// 64 Gd
		"Terbio",	// 65 Tb
		"Disprosio",	// 66 Dy
		"Holmio",	// 67 Ho
		"Erbio",	// 68 Er
		"Tulio",	// 69 Tm
		"Iterbio",	// 70 Yb
		"Lutecio",	// 71 Lu
		"Hafnio",	// 72 Hf
		"Tantalio",	// 73 Ta
		"Wolframio",	// 74 W
		"Renio",	// 75 Re
		"Osmio",	// 76 Os
		"Iridio",	// 77 Ir
		"Platino",	// 78 Pt
		"Oro",	// 79 Au
		"Mercurio",	// 80 Hg
		"Talio",	// 81 Tl
		"Plomo",	// 82 Pb
		"Bismuto",	// 83 Bi
		"Polonio",	// 84 Po
		"Astato",	// 85 At
		"Radón",	// 86 Rn
		"Francio",	// 87 Fr
		"Radio",	// 88 Ra
		"Actinio",	// 89 Ac
		"Torio",	// 90 Th
		"Protactinio",	// 91 Pa
		"Uranio",	// 92 U
		"Neptunio",	// 93 Np
		"Plutonio",	// 94 Pu
		"Americio",	// 95 Am
		"Curio",	// 96 Cm
		"Berkelio",	// 97 Bk
		"Californio",	// 98 Cf
		"Einstenio",	// 99 Es
		"Fermio",	// 100 Fm
		"Mendelevio",	// 101 Md
		"Nobelio",	// 102 No
		"Laurencio",	// 103 Lr
		"Rutherfordio",	// 104 Rf
		"Dubnio",	// 105 Db
		"Seaborgio",	// 106 Sg
		"Bohrio",	// 107 Bh
		"Hasio",	// 108 Hs
		"Meitnerio",	// 109 Mt
		"Darmstatio",	// 110 Ds
		"Roentgenio",	// 111 Rg
		"Copernicio",	// 112 Cn
		"Nihonio",	// 113 Nh
		"Flerovio",	// 114 Fl
		"Moscovio",	// 115 Mc
		"Livermorio",	// 116 Lv
		"Teneso",	// 117 Ts
		"Oganesón",	// 118 Og
	};

	// Masas atómicas (u); entre corchetes, el número másico del isótopo más estable
	public static String[] DatosUmas = {
		"",
		"1.008",	// 1 H
		"4.0026",	// 2 He
		"6.94",	// 3 Li
		"9.0122",	// 4 Be
		"10.81",	// 5 B
		"12.011",	// 6 C
		"14.007",	// 7 N
		"15.999",	// 8 O
		"18.998",	// 9 F
		"20.180",	// 10 Ne
		"22.990",	// 11 Na
		"24.305",	// 12 Mg
		"26.982",	// 13 Al
		"28.085",	// 14 Si
		"30.974",	// 15 P
		"32.06",	// 16 S
		"35.45",	// 17 Cl
		"39.948",	// 18 Ar
		"39.098",	// 19 K
		"40.078",	// 20 Ca
		"44.956",	// 21 Sc
		"47.867",	// 22 Ti
		"50.942",	// 23 V
		"51.996",	// 24 Cr
		"54.938",	// 25 Mn
		"55.845",	// 26 Fe
		"58.933",	// 27 Co
		"58.693",	// 28 Ni
		"63.546",	// 29 Cu
		"65.38",	// 30 Zn
		"69.723",	// 31 Ga
		"72.630",	// 32 Ge
		"74.922",	// 33 As
		"78.971",	// 34 Se
		"79.904",	// 35 Br
		"83.798",	// 36 Kr
		"85.468",	// 37 Rb
		"87.62",	// 38 Sr
		"88.906",	// 39 Y
		"91.224",	// 40 Zr
		"92.906",	// 41 Nb
		"95.95",	// 42 Mo
		"[98]",	// 43 Tc
		"101.07",	// 44 Ru
		"102.91",	// 45 Rh
		"106.42",	// 46 Pd
		"107.87",	// 47 Ag
		"112.41",	// 48 Cd
		"114.82",	// 49 In
		"118.71",	// 50 Sn
		"121.76",	// 51 Sb
		"127.60",	// 52 Te
		"126.90",	// 53 I
		"131.29",	// 54 Xe
		"132.91",	// 55 Cs
		"137.33",	// 56 Ba
		"138.91",	// 57 La
		"140.12",	// 58 Ce
		"140.91",	// 59 Pr
		"144.24",	// 60 Nd
		"[145]",	// 61 Pm
		"150.36",	// 62 Sm
		"151.96",	// 63 Eu
		"157.25",	// 64 Gd
		"158.93",	// 65 Tb
		"162.50",	// 66 Dy
		"164.93",	// 67 Ho
		"167.26",	// 68 Er
		"168.93",	// 69 Tm
		"173.05",	// 70 Yb
		"174.97",	// 71 Lu
		"178.49",	// 72 Hf
		"180.95",	// 73 Ta
		"183.84",	// 74 W
		"186.21",	// 75 Re
		"190.23",	// 76 Os
		"192.22",	// 77 Ir
		"195.08",	// 78 Pt
		"196.97",	// 79 Au
		"200.59",	// 80 Hg
		"204.38",	// 81 Tl
		"207.2",	// 82 Pb
		"208.98",	// 83 Bi
		"[209]",	// 84 Po
		"[210]",	// 85 At
		"[222]",	// 86 Rn
		"[223]",	// 87 Fr
		"[226]",	// 88 Ra
		"[227]",	// 89 Ac
		"232.04",	// 90 Th
		"231.04",	// 91 Pa
		"238.03",	// 92 U
		"[237]",	// 93 Np
		"[244]",	// 94 Pu
		"[243]",	// 95 Am
		"[247]",	// 96 Cm
		"[247]",	// 97 Bk
		"[251]",	// 98 Cf
		"[252]",	// 99 Es
		"[257]",	// 100 Fm
		"[258]",	// 101 Md
		"[259]",	// 102 No
		"[266]",	// 103 Lr
		"[267]",	// 104 Rf
		"[268]",	// 105 Db
		"[269]",	// 106 Sg
		"[270]",	// 107 Bh
		"[269]",	// 108 Hs
		"[278]",	// 109 Mt
		"[281]",	// 110 Ds
		"[282]",	// 111 Rg
		"[285]",	// 112 Cn
		"[286]",	// 113 Nh
		"[289]",	// 114 Fl
		"[290]",	// 115 Mc
		"[293]",	// 116 Lv
		"[294]",	// 117 Ts
		"[294]",	// 118 Og
	};

	// Estados de oxidación más comunes
	public static String[] DatosValencia = {
		"",
		"-1,1",	// 1 H
		"0",	// 2 He
		"1",	// 3 Li
		"2",	// 4 Be
		"3",	// 5 B
		"-4,2,4",	// 6 C
		"-3,1,2,3,4,5",	// 7 N
		"-2",	// 8 O
		"-1",	// 9 F
		"0",	// 10 Ne
		"1",	// 11 Na
		"2",	// 12 Mg
		"3",	// 13 Al
		"-4,4",	// 14 Si
		"-3,3,5",	// 15 P
		"-2,2,4,6",	// 16 S
		"-1,1,3,5,7",	// 17 Cl
		"0",	// 18 Ar
		"1",	// 19 K
		"2",	// 20 Ca
		"3",	// 21 Sc
		"2,3,4",	// 22 Ti
		"2,3,4,5",	// 23 V
		"2,3,6",	// 24 Cr
		"2,3,4,6,7",	// 25 Mn
		"2,3",	// 26 Fe
		"2,3",	// 27 Co
		"2,3",	// 28 Ni
		"1,2",	// 29 Cu
		"2",	// 30 Zn
		"3",	// 31 Ga
		"2,4",	// 32 Ge
		"-3,3,5",	// 33 As
		"-2,4,6",	// 34 Se
		"-1,1,3,5,7",	// 35 Br
		"0,2",	// 36 Kr
		"1",	// 37 Rb
		"2",	// 38 Sr
		"3",	// 39 Y
		"4",	// 40 Zr
		"3,5",	// 41 Nb
		"2,3,4,5,6",	// 42 Mo
		"4,6,7",	// 43 Tc
		"2,3,4,6,8",	// 44 Ru
		"2,3,4",	// 45 Rh
		"2,4",	// 46 Pd
		"1",	// 47 Ag
		"2",	// 48 Cd
		"1,3",	// 49 In
		"2,4",	// 50 Sn
		"-3,3,5",	// 51 Sb
		"-2,4,6",	// 52 Te
		"-1,1,3,5,7",	// 53 I
		"0,2,4,6,8",	// 54 Xe
		"1",	// 55 Cs
		"2",	// 56 Ba
		"3",	// 57 La
		"3,4",	// 58 Ce
		"3,4",	// 59 Pr
		"3",	// 60 Nd
		"3",	// 61 Pm
		"2,3",	// 62 Sm
		"2,3",	// 63 Eu
		"3",	// 64 Gd
		"3,4",	// 65 Tb
		"3",	// 66 Dy
		"3",	// 67 Ho
		"3",	// 68 Er
		"2,3",	// 69 Tm
		"2,3",	// 70 Yb
		"3",	// 71 Lu
		"4",	// 72 Hf
		"5",	// 73 Ta
		"2,3,4,5,6",	// 74 W
		"4,6,7",	// 75 Re
		"2,3,4,6,8",	// 76 Os
		"2,3,4,6",	// 77 Ir
		"2,4",	// 78 Pt
		"1,3",	// 79 Au
		"1,2",	// 80 Hg
		"1,3",	// 81 Tl
		"2,4",	// 82 Pb
		"3,5",	// 83 Bi
		"-2,2,4,6",	// 84 Po
		"-1,1,3,5,7",	// 85 At
		"0,2",	// 86 Rn
		"1",	// 87 Fr
		"2",	// 88 Ra
		"3",	// 89 Ac
		"4",	// 90 Th
		"4,5",	// 91 Pa
		"3,4,5,6",	// 92 U
		"3,4,5,6,7",	// 93 Np
		"3,4,5,6",	// 94 Pu
		"3,4,5,6",	// 95 Am
		"3,4",	// 96 Cm
		"3,4",	// 97 Bk
		"3",	// 98 Cf
		"3",	// 99 Es
		"2,3",	// 100 Fm
		"2,3",	// 101 Md
		"2,3",	// 102 No
		"3",	// 103 Lr
		"4",	// 104 Rf
		"5",	// 105 Db
		"6",	// 106 Sg
		"7",	// 107 Bh
		"8",	// 108 Hs
		"NO DATO",	// 109 Mt
		"NO DATO",	// 110 Ds
		"NO DATO",	// 111 Rg
		"NO DATO",	// 112 Cn
		"NO DATO",	// 113 Nh
		"NO DATO",	// 114 Fl
		"NO DATO",	// 115 Mc
		"NO DATO",	// 116 Lv
		"NO DATO",	// 117 Ts
		"NO DATO",	// 118 Og
	};

	// Configuración electrónica del estado fundamental
	public static String[] DistribucionElectronica = {
		"",
		"1s1",	// 1 H
		"1s2",	// 2 He
		"[He] 2s1",	// 3 Li
		"[He] 2s2",	// 4 Be
		"[He] 2s2 2p1",	// 5 B
		"[He] 2s2 2p2",	// 6 C
		"[He] 2s2 2p3",	// 7 N
		"[He] 2s2 2p4",	// 8 O
		"[He] 2s2 2p5",	// 9 F
		"[He] 2s2 2p6",	// 10 Ne
		"[Ne] 3s1",	// 11 Na
		"[Ne] 3s2",	// 12 Mg
		"[Ne] 3s2 3p1",	// 13 Al
		"[Ne] 3s2 3p2",	// 14 Si
		"[Ne] 3s2 3p3",	// 15 P
		"[Ne] 3s2 3p4",	// 16 S
		"[Ne] 3s2 3p5",	// 17 Cl
		"[Ne] 3s2 3p6",	// 18 Ar
		"[Ar] 4s1",	// 19 K
		"[Ar] 4s2",	// 20 Ca
		"[Ar] 3d1 4s2",	// 21 Sc
		"[Ar] 3d2 4s2",	// 22 Ti
		"[Ar] 3d3 4s2",	// 23 V
		"[Ar] 3d5 4s1",	// 24 Cr
		"[Ar] 3d5 4s2",	// 25 Mn
		"[Ar] 3d6 4s2",	// 26 Fe
		"[Ar] 3d7 4s2",	// 27 Co
		"[Ar] 3d8 4s2",	// 28 Ni
		"[Ar] 3d10 4s1",	// 29 Cu
		"[Ar] 3d10 4s2",	// 30 Zn
		"[Ar] 3d10 4s2 4p1",	// 31 Ga
		"[Ar] 3d10 4s2 4p2",	// 32 Ge
		"[Ar] 3d10 4s2 4p3",	// 33 As
		"[Ar] 3d10 4s2 4p4",	// 34 Se
		"[Ar] 3d10 4s2 4p5",	// 35 Br
		"[Ar] 3d10 4s2 4p6",	// 36 Kr
		"[Kr] 5s1",	// 37 Rb
		"[Kr] 5s2",	// 38 Sr
		"[Kr] 4d1 5s2",	// 39 Y
		"[Kr] 4d2 5s2",	// 40 Zr
		"[Kr] 4d4 5s1",	// 41 Nb
		"[Kr] 4d5 5s1",	// 42 Mo
		"[Kr] 4d5 5s2",	// 43 Tc
		"[Kr] 4d7 5s1",	// 44 Ru
		"[Kr] 4d8 5s1",	// 45 Rh
		"[Kr] 4d10",	// 46 Pd
		"[Kr] 4d10 5s1",	// 47 Ag
		"[Kr] 4d10 5s2",	// 48 Cd
		"[Kr] 4d10 5s2 5p1",	// 49 In
		"[Kr] 4d10 5s2 5p2",	// 50 Sn
		"[Kr] 4d10 5s2 5p3",	// 51 Sb
		"[Kr] 4d10 5s2 5p4",	// 52 Te
		"[Kr] 4d10 5s2 5p5",	// 53 I
		"[Kr] 4d10 5s2 5p6",	// 54 Xe
		"[Xe] 6s1",	// 55 Cs
		"[Xe] 6s2",	// 56 Ba
		"[Xe] 5d1 6s2",	// 57 La
		"[Xe] 4f1 5d1 6s2",	// 58 Ce
		"[Xe] 4f3 6s2",	// 59 Pr
		"[Xe] 4f4 6s2",	// 60 Nd
		"[Xe] 4f5 6s2",	// 61 Pm
		"[Xe] 4f6 6s2",	// 62 Sm
		"[Xe] 4f7 6s2",	// 63 Eu
		"[Xe] 4f7 5d1 6s2",	// 64 Gd
		"[Xe] 4f9 6s2",	// 65 Tb
		"[Xe] 4f10 6s2",	// 66 Dy
		"[Xe] 4f11 6s2",	// 67 Ho
		"[Xe] 4f12 6s2",	// 68 Er
		"[Xe] 4f13 6s2",	// 69 Tm
		"[Xe] 4f14 6s2",	// 70 Yb
		"[Xe] 4f14 5d1 6s2",	// 71 Lu
		"[Xe] 4f14 5d2 6s2",	// 72 Hf
		"[Xe] 4f14 5d3 6s2",	// 73 Ta
		"[Xe] 4f14 5d4 6s2",	// 74 W
		"[Xe] 4f14 5d5 6s2",	// 75 Re
		"[Xe] 4f14 5d6 6s2",	// 76 Os
		"[Xe] 4f14 5d7 6s2",	// 77 Ir
		"[Xe] 4f14 5d9 6s1",	// 78 Pt
		"[Xe] 4f14 5d10 6s1",	// 79 Au
		"[Xe] 4f14 5d10 6s2",	// 80 Hg
		"[Xe] 4f14 5d10 6s2 6p1",	// 81 Tl
		"[Xe] 4f14 5d10 6s2 6p2",	// 82 Pb
		"[Xe] 4f14 5d10 6s2 6p3",	// 83 Bi
		"[Xe] 4f14 5d10 6s2 6p4",	// 84 Po
		"[Xe] 4f14 5d10 6s2 6p5",	// 85 At
		"[Xe] 4f14 5d10 6s2 6p6",	// 86 Rn
		"[Rn] 7s1",	// 87 Fr
		"[Rn] 7s2",	// 88 Ra
		"[Rn] 6d1 7s2",	// 89 Ac
		"[Rn] 6d2 7s2",	// 90 Th
		"[Rn] 5f2 6d1 7s2",	// 91 Pa
		"[Rn] 5f3 6d1 7s2",	// 92 U
		"[Rn] 5f4 6d1 7s2",	// 93 Np
		"[Rn] 5f6 7s2",	// 94 Pu
		"[Rn] 5f7 7s2",	// 95 Am
		"[Rn] 5f7 6d1 7s2",	// 96 Cm
		"[Rn] 5f9 7s2",	// 97 Bk
		"[Rn] 5f10 7s2",	// 98 Cf
		"[Rn] 5f11 7s2",	// 99 Es
		"[Rn] 5f12 7s2",	// 100 Fm
		"[Rn] 5f13 7s2",	// 101 Md
		"[Rn] 5f14 7s2",	// 102 No
		"[Rn] 5f14 7s2 7p1",	// 103 Lr
		"[Rn] 5f14 6d2 7s2",	// 104 Rf
		"[Rn] 5f14 6d3 7s2",	// 105 Db
		"[Rn] 5f14 6d4 7s2",	// 106 Sg
		"[Rn] 5f14 6d5 7s2",	// 107 Bh
		"[Rn] 5f14 6d6 7s2",	// 108 Hs
		"[Rn] 5f14 6d7 7s2",	// 109 Mt
		"[Rn] 5f14 6d8 7s2",	// 110 Ds
		"[Rn] 5f14 6d9 7s2",	// 111 Rg
		"[Rn] 5f14 6d10 7s2",	// 112 Cn
		"[Rn] 5f14 6d10 7s2 7p1",	// 113 Nh
		"[Rn] 5f14 6d10 7s2 7p2",	// 114 Fl
		"[Rn] 5f14 6d10 7s2 7p3",	// 115 Mc
		"[Rn] 5f14 6d10 7s2 7p4",	// 116 Lv
		"[Rn] 5f14 6d10 7s2 7p5",	// 117 Ts
		"[Rn] 5f14 6d10 7s2 7p6",	// 118 Og
	};

	/**
	 * Speed of sound in the element, in m/s: solids at room temperature (thin rod), gases near
	 * standard conditions, liquids at 20 °C. Each entry is either "NO DATO" or a number that
	 * Double.valueOf reads, never below 206, the lower end of the colour scale (Xe and Rn, whose gas
	 * values fall below it, are "NO DATO").
	 */
	public static String[] VelocidadSonido = {
		"NO DATO",
		"1270",	// 1 H
		"970",	// 2 He
		"6000",	// 3 Li
		"12870",	// 4 Be
		"16200",	// 5 B
		"18350",	// 6 C
		"333.6",	// 7 N
		"317.5",	// 8 O
		"NO DATO",	// 9 F
		"435",	// 10 Ne
		"3200",	// 11 Na
		"4940",	// 12 Mg
		"5000",	// 13 Al
		"8433",	// 14 Si
		"NO DATO",	// 15 P
		"NO DATO",	// 16 S
		"206",	// 17 Cl
		"319",	// 18 Ar
		"2000",	// 19 K
		"3810",	// 20 Ca
		"NO DATO",	// 21 Sc
		"5090",	// 22 Ti
		"4560",	// 23 V
		"5940",	// 24 Cr
		"5150",	// 25 Mn
		"5120",	// 26 Fe
		"4720",	// 27 Co
		"4970",	// 28 Ni
		"3810",	// 29 Cu
		"3850",	// 30 Zn
		"2740",	// 31 Ga
		"5400",	// 32 Ge
		"NO DATO",	// 33 As
		"3350",	// 34 Se
		"NO DATO",	// 35 Br
		"220",	// 36 Kr
		"1300",	// 37 Rb
		"NO DATO",	// 38 Sr
		"3300",	// 39 Y
		"3800",	// 40 Zr
		"3480",	// 41 Nb
		"6190",	// 42 Mo
		"NO DATO",	// 43 Tc
		"5970",	// 44 Ru
		"4700",	// 45 Rh
		"3070",	// 46 Pd
		"2680",	// 47 Ag
		"2310",	// 48 Cd
		"1215",	// 49 In
		"2500",	// 50 Sn
		"3420",	// 51 Sb
		"2610",	// 52 Te
		"NO DATO",	// 53 I
		"NO DATO",	// 54 Xe
		"1090",	// 55 Cs
		"1620",	// 56 Ba
		"2475",	// 57 La
		"2100",	// 58 Ce
		"2280",	// 59 Pr
		"2330",	// 60 Nd
		"NO DATO",	// 61 Pm
		"2130",	// 62 Sm
		"NO DATO",	// 63 Eu
		"2680",	// 64 Gd
		"2620",	// 65 Tb
		"2710",	// 66 Dy
		"2760",	// 67 Ho
		"2830",	// 68 Er
		"NO DATO",	// 69 Tm
		"1590",	// 70 Yb
		"NO DATO",	// 71 Lu
		"3010",	// 72 Hf
		"3400",	// 73 Ta
		"5174",	// 74 W
		"4700",	// 75 Re
		"4940",	// 76 Os
		"4825",	// 77 Ir
		"2680",	// 78 Pt
		"2030",	// 79 Au
		"1450",	// 80 Hg
		"818",	// 81 Tl
		"1190",	// 82 Pb
		"1790",	// 83 Bi
		"NO DATO",	// 84 Po
		"NO DATO",	// 85 At
		"NO DATO",	// 86 Rn
		"NO DATO",	// 87 Fr
		"NO DATO",	// 88 Ra
		"NO DATO",	// 89 Ac
		"2490",	// 90 Th
		"NO DATO",	// 91 Pa
		"3155",	// 92 U
		"NO DATO",	// 93 Np
		"2260",	// 94 Pu
		"NO DATO",	// 95 Am
		"NO DATO",	// 96 Cm
		"NO DATO",	// 97 Bk
		"NO DATO",	// 98 Cf
		"NO DATO",	// 99 Es
		"NO DATO",	// 100 Fm
		"NO DATO",	// 101 Md
		"NO DATO",	// 102 No
		"NO DATO",	// 103 Lr
		"NO DATO",	// 104 Rf
		"NO DATO",	// 105 Db
		"NO DATO",	// 106 Sg
		"NO DATO",	// 107 Bh
		"NO DATO",	// 108 Hs
		"NO DATO",	// 109 Mt
		"NO DATO",	// 110 Ds
		"NO DATO",	// 111 Rg
		"NO DATO",	// 112 Cn
		"NO DATO",	// 113 Nh
		"NO DATO",	// 114 Fl
		"NO DATO",	// 115 Mc
		"NO DATO",	// 116 Lv
		"NO DATO",	// 117 Ts
		"NO DATO",	// 118 Og
	};
}
