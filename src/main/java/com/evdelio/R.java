package com.evdelio;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static int black = 0x7f050021;
        public static int purple_200 = 0x7f0502f8;
        public static int purple_500 = 0x7f0502f9;
        public static int purple_700 = 0x7f0502fa;
        public static int teal_200 = 0x7f050307;
        public static int teal_700 = 0x7f050308;
        public static int white = 0x7f05030b;
    }
    public static final class drawable {
        private drawable() {}

        public static int actualizar = 0x7f070078;
        public static int acustica = 0x7f070079;
        public static int acustica_viejo = 0x7f07007a;
        public static int ambulancia = 0x7f07007b;
        public static int ambulancia_1 = 0x7f07007c;
        public static int arco_iris = 0x7f07007d;
        public static int base = 0x7f070080;
        public static int convergente = 0x7f070089;
        public static int cub = 0x7f07008a;
        public static int cubcc = 0x7f07008b;
        public static int cubci = 0x7f07008c;
        public static int divergente = 0x7f070092;
        public static int elemento = 0x7f070093;
        public static int entrar = 0x7f070094;
        public static int espectro_aguja = 0x7f070095;
        public static int espectro_atomo = 0x7f070096;
        public static int espectro_blanco = 0x7f070097;
        public static int espectro_bronceado = 0x7f070098;
        public static int espectro_celulares = 0x7f070099;
        public static int espectro_colombia = 0x7f07009a;
        public static int espectro_edificio = 0x7f07009b;
        public static int espectro_espectro1 = 0x7f07009c;
        public static int espectro_gammagrafia = 0x7f07009d;
        public static int espectro_humano = 0x7f07009e;
        public static int espectro_mariposa = 0x7f07009f;
        public static int espectro_microondas = 0x7f0700a0;
        public static int espectro_molecula = 0x7f0700a1;
        public static int espectro_montana = 0x7f0700a2;
        public static int espectro_nucleo = 0x7f0700a3;
        public static int espectro_ojo = 0x7f0700a4;
        public static int espectro_ondas_radio = 0x7f0700a5;
        public static int espectro_protozoo = 0x7f0700a6;
        public static int espectro_radio_tv = 0x7f0700a7;
        public static int espectro_radiografia = 0x7f0700a8;
        public static int espectro_simulacion_espectro = 0x7f0700a9;
        public static int espectro_simulacion_espectro_1 = 0x7f0700aa;
        public static int espectro_teoria_onda_infrarrojo = 0x7f0700ab;
        public static int espectro_teoria_onda_microondas = 0x7f0700ac;
        public static int espectro_teoria_onda_radio = 0x7f0700ad;
        public static int espectro_teoria_onda_rayos_gamma = 0x7f0700ae;
        public static int espectro_teoria_onda_rayos_x = 0x7f0700af;
        public static int espectro_teoria_onda_ultravioleta = 0x7f0700b0;
        public static int espectro_teoria_onda_visible = 0x7f0700b1;
        public static int espectro_termografia = 0x7f0700b2;
        public static int espectro_tierra = 0x7f0700b3;
        public static int espectro_tierra_luna = 0x7f0700b4;
        public static int espectro_visible = 0x7f0700b5;
        public static int espectro_visible_1 = 0x7f0700b6;
        public static int fondo = 0x7f0700b7;
        public static int fondo_1 = 0x7f0700b8;
        public static int fondo_amarillo = 0x7f0700b9;
        public static int fondo_blanco = 0x7f0700ba;
        public static int fondo_pantalla_principal = 0x7f0700bb;
        public static int fondo_textura = 0x7f0700bc;
        public static int hexa = 0x7f0700bd;
        public static int ic_launcher_background = 0x7f0700c8;
        public static int ic_launcher_foreground = 0x7f0700c9;
        public static int ico = 0x7f0700d2;
        public static int informar = 0x7f0700d4;
        public static int lambda = 0x7f0700d5;
        public static int lamina = 0x7f0700d6;
        public static int manito = 0x7f0700e2;
        public static int masita = 0x7f0700e3;
        public static int mecanica = 0x7f0700ee;
        public static int mono = 0x7f0700ef;
        public static int ojo_der = 0x7f070123;
        public static int ojo_izq = 0x7f070124;
        public static int ondas = 0x7f070125;
        public static int ondas_viejo = 0x7f070126;
        public static int optica = 0x7f070127;
        public static int optica_fisica = 0x7f070128;
        public static int optica_generalidades = 0x7f070129;
        public static int optica_geometrica = 0x7f07012a;
        public static int oreja_derecha = 0x7f07012b;
        public static int oreja_izquierda = 0x7f07012c;
        public static int orto = 0x7f07012d;
        public static int oscilaciones = 0x7f07012e;
        public static int oscilaciones_viejo = 0x7f07012f;
        public static int portada = 0x7f070130;
        public static int prisma = 0x7f070131;
        public static int prisma1 = 0x7f070132;
        public static int regla_oro = 0x7f070133;
        public static int rombo = 0x7f070134;
        public static int salir = 0x7f070135;
        public static int snell = 0x7f070136;
        public static int tabla_periodico = 0x7f070137;
        public static int tetra = 0x7f070139;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_foreground = 0x7f0d0001;
        public static int ic_launcher_round = 0x7f0d0002;
    }
    public static final class string {
        private string() {}

        public static int app_name = 0x7f0f001c;
    }
    public static final class style {
        private style() {}

        public static int Theme_Evdelio = 0x7f100274;
    }
    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
    }
}
