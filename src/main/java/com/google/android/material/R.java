package com.google.android.material;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int a = 2130771997;
        public static int b = 2130771998;
        public static int c = 2130771999;
        public static int d = 2130772000;

        private anim() {
        }
    }

    public static final class animator {
        public static int a = 2130837529;
        public static int b = 2130837530;
        public static int c = 2130837531;
        public static int d = 2130837532;
        public static int e = 2130837534;
        public static int f = 2130837535;
        public static int g = 2130837536;
        public static int h = 2130837537;

        private animator() {
        }
    }

    public static final class attr {
        public static int a = 2130968622;
        public static int b = 2130968641;
        public static int c = 2130968666;
        public static int d = 2130968701;
        public static int e = 2130968702;
        public static int f = 2130968704;
        public static int g = 2130968757;
        public static int h = 2130968787;
        public static int i = 2130968827;
        public static int j = 2130968828;
        public static int k = 2130968830;
        public static int l = 2130968831;
        public static int m = 2130968832;
        public static int n = 2130968835;
        public static int o = 2130968836;
        public static int p = 2130968846;
        public static int q = 2130968848;
        public static int r = 2130968855;
        public static int s = 2130968862;
        public static int t = 2130968869;
        public static int u = 2130968989;
        public static int v = 2130968992;
        public static int w = 2130968994;
        public static int x = 2130968995;
        public static int y = 2130968996;
        public static int z = 2130968998;
        public static int A = 2130969133;
        public static int B = 2130969157;
        public static int C = 2130969159;
        public static int D = 2130969160;
        public static int E = 2130969327;
        public static int F = 2130969332;
        public static int G = 2130969333;
        public static int H = 2130969336;
        public static int I = 2130969346;
        public static int J = 2130969347;
        public static int K = 2130969354;
        public static int L = 2130969368;
        public static int M = 2130969369;
        public static int N = 2130969370;
        public static int O = 2130969403;
        public static int P = 2130969404;
        public static int Q = 2130969407;
        public static int R = 2130969408;
        public static int S = 2130969410;
        public static int T = 2130969412;
        public static int U = 2130969413;
        public static int V = 2130969414;
        public static int W = 2130969418;
        public static int X = 2130969419;
        public static int Y = 2130969420;
        public static int Z = 2130969422;
        public static int a0 = 2130969423;
        public static int b0 = 2130969425;
        public static int c0 = 2130969436;
        public static int d0 = 2130969450;
        public static int e0 = 2130969453;
        public static int f0 = 2130969513;
        public static int g0 = 2130969571;
        public static int h0 = 2130969582;
        public static int i0 = 2130969583;
        public static int j0 = 2130969584;
        public static int k0 = 2130969606;
        public static int l0 = 2130969607;
        public static int m0 = 2130969608;
        public static int n0 = 2130969609;
        public static int o0 = 2130969610;
        public static int p0 = 2130969611;
        public static int q0 = 2130969612;
        public static int r0 = 2130969613;
        public static int s0 = 2130969695;
        public static int t0 = 2130969725;
        public static int u0 = 2130969736;
        public static int v0 = 2130969780;
        public static int w0 = 2130969784;
        public static int x0 = 2130969807;

        private attr() {
        }
    }

    public static final class bool {
        private bool() {
        }
    }

    public static final class color {
        public static int a = 2131099712;
        public static int b = 2131099740;
        public static int c = 2131100269;
        public static int d = 2131100270;
        public static int e = 2131100271;
        public static int f = 2131100272;
        public static int g = 2131100273;
        public static int h = 2131100274;
        public static int i = 2131100275;
        public static int j = 2131100276;
        public static int k = 2131100277;
        public static int l = 2131100278;
        public static int m = 2131100279;
        public static int n = 2131100280;
        public static int o = 2131100281;
        public static int p = 2131100282;
        public static int q = 2131100283;
        public static int r = 2131100284;
        public static int s = 2131100285;
        public static int t = 2131100286;
        public static int u = 2131100287;
        public static int v = 2131100288;
        public static int w = 2131100289;
        public static int x = 2131100290;
        public static int y = 2131100291;
        public static int z = 2131100294;
        public static int A = 2131100295;
        public static int B = 2131100298;
        public static int C = 2131100299;
        public static int D = 2131100300;
        public static int E = 2131100301;
        public static int F = 2131100302;
        public static int G = 2131100303;
        public static int H = 2131100304;
        public static int I = 2131100305;
        public static int J = 2131100306;
        public static int K = 2131100307;
        public static int L = 2131100308;
        public static int M = 2131100309;
        public static int N = 2131100310;
        public static int O = 2131100311;
        public static int P = 2131100312;
        public static int Q = 2131100313;
        public static int R = 2131100314;
        public static int S = 2131100328;
        public static int T = 2131100353;
        public static int U = 2131100380;
        public static int V = 2131100381;
        public static int W = 2131100384;

        private color() {
        }
    }

    public static final class dimen {
        public static int a = 2131165286;
        public static int b = 2131165287;
        public static int c = 2131165288;
        public static int d = 2131165293;
        public static int e = 2131165294;
        public static int f = 2131165296;
        public static int g = 2131165297;
        public static int h = 2131165301;
        public static int i = 2131165305;
        public static int j = 2131165306;
        public static int k = 2131165311;
        public static int l = 2131165317;
        public static int m = 2131165326;
        public static int n = 2131165327;
        public static int o = 2131165333;
        public static int p = 2131165364;
        public static int q = 2131165365;
        public static int r = 2131165368;
        public static int s = 2131165369;
        public static int t = 2131165370;
        public static int u = 2131165373;
        public static int v = 2131165377;
        public static int w = 2131165379;
        public static int x = 2131165394;
        public static int y = 2131165429;
        public static int z = 2131165431;
        public static int A = 2131165433;
        public static int B = 2131165434;
        public static int C = 2131165527;
        public static int D = 2131165632;
        public static int E = 2131165660;
        public static int F = 2131165661;
        public static int G = 2131165667;
        public static int H = 2131165681;
        public static int I = 2131165682;
        public static int J = 2131165683;
        public static int K = 2131165684;
        public static int L = 2131165685;
        public static int M = 2131165686;
        public static int N = 2131165735;
        public static int O = 2131165736;
        public static int P = 2131165737;
        public static int Q = 2131165743;
        public static int R = 2131165751;
        public static int S = 2131165752;
        public static int T = 2131165753;
        public static int U = 2131165754;
        public static int V = 2131165755;
        public static int W = 2131165756;
        public static int X = 2131165757;
        public static int Y = 2131165758;
        public static int Z = 2131165759;
        public static int a0 = 2131165760;
        public static int b0 = 2131165764;
        public static int c0 = 2131165765;
        public static int d0 = 2131165772;
        public static int e0 = 2131165773;
        public static int f0 = 2131165775;
        public static int g0 = 2131165777;
        public static int h0 = 2131165778;
        public static int i0 = 2131165781;
        public static int j0 = 2131165813;
        public static int k0 = 2131165814;
        public static int l0 = 2131165816;
        public static int m0 = 2131165820;
        public static int n0 = 2131165821;
        public static int o0 = 2131165822;
        public static int p0 = 2131165833;
        public static int q0 = 2131165834;
        public static int r0 = 2131165835;
        public static int s0 = 2131165836;
        public static int t0 = 2131165837;
        public static int u0 = 2131165838;
        public static int v0 = 2131165860;
        public static int w0 = 2131165862;
        public static int x0 = 2131165891;
        public static int y0 = 2131165892;
        public static int z0 = 2131165893;
        public static int A0 = 2131165904;
        public static int B0 = 2131165925;
        public static int C0 = 2131165937;
        public static int D0 = 2131165943;
        public static int E0 = 2131165950;
        public static int F0 = 2131165951;
        public static int G0 = 2131165952;
        public static int H0 = 2131165953;
        public static int I0 = 2131165958;
        public static int J0 = 2131165963;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int a = 2131230895;
        public static int b = 2131230901;
        public static int c = 2131230925;
        public static int d = 2131230947;
        public static int e = 2131230949;
        public static int f = 2131230957;
        public static int g = 2131230958;
        public static int h = 2131230959;
        public static int i = 2131230968;
        public static int j = 2131230969;
        public static int k = 2131230971;
        public static int l = 2131230977;
        public static int m = 2131230993;

        private drawable() {
        }
    }

    public static final class id {
        public static int a = 2131296383;
        public static int b = 2131296394;
        public static int c = 2131296397;
        public static int d = 2131296405;
        public static int e = 2131296412;
        public static int f = 2131296430;
        public static int g = 2131296432;
        public static int h = 2131296433;
        public static int i = 2131296490;
        public static int j = 2131296502;
        public static int k = 2131296522;
        public static int l = 2131296554;
        public static int m = 2131296564;
        public static int n = 2131296565;
        public static int o = 2131296566;
        public static int p = 2131296567;
        public static int q = 2131296568;
        public static int r = 2131296569;
        public static int s = 2131296570;
        public static int t = 2131296571;
        public static int u = 2131296572;
        public static int v = 2131296573;
        public static int w = 2131296574;
        public static int x = 2131296575;
        public static int y = 2131296576;
        public static int z = 2131296578;
        public static int A = 2131296579;
        public static int B = 2131296580;
        public static int C = 2131296581;
        public static int D = 2131296587;
        public static int E = 2131296589;
        public static int F = 2131296590;
        public static int G = 2131296591;
        public static int H = 2131296592;
        public static int I = 2131296594;
        public static int J = 2131296595;
        public static int K = 2131296596;
        public static int L = 2131296597;
        public static int M = 2131296598;
        public static int N = 2131296599;
        public static int O = 2131296602;
        public static int P = 2131296603;
        public static int Q = 2131296604;
        public static int R = 2131296605;
        public static int S = 2131296606;
        public static int T = 2131296609;
        public static int U = 2131296611;
        public static int V = 2131296612;
        public static int W = 2131296613;
        public static int X = 2131296614;
        public static int Y = 2131296615;
        public static int Z = 2131296624;
        public static int a0 = 2131296625;
        public static int b0 = 2131296626;
        public static int c0 = 2131296627;
        public static int d0 = 2131296628;
        public static int e0 = 2131296629;
        public static int f0 = 2131296702;
        public static int g0 = 2131296726;
        public static int h0 = 2131296740;
        public static int i0 = 2131296741;
        public static int j0 = 2131296792;
        public static int k0 = 2131296793;
        public static int l0 = 2131296795;
        public static int m0 = 2131296796;
        public static int n0 = 2131296797;
        public static int o0 = 2131296798;
        public static int p0 = 2131296799;
        public static int q0 = 2131296800;
        public static int r0 = 2131296810;
        public static int s0 = 2131296825;
        public static int t0 = 2131296833;

        private id() {
        }
    }

    public static final class integer {
        public static int a = 2131361794;
        public static int b = 2131361831;
        public static int c = 2131361843;

        private integer() {
        }
    }

    public static final class interpolator {
        private interpolator() {
        }
    }

    public static final class layout {
        public static int a = 2131492905;
        public static int b = 2131492906;
        public static int c = 2131492909;
        public static int d = 2131492910;
        public static int e = 2131492912;
        public static int f = 2131492913;
        public static int g = 2131492914;
        public static int h = 2131492915;
        public static int i = 2131492916;
        public static int j = 2131492917;
        public static int k = 2131492918;
        public static int l = 2131492919;
        public static int m = 2131492932;
        public static int n = 2131492938;
        public static int o = 2131492939;
        public static int p = 2131492940;
        public static int q = 2131492942;
        public static int r = 2131492943;
        public static int s = 2131492944;
        public static int t = 2131492945;
        public static int u = 2131492956;
        public static int v = 2131492957;
        public static int w = 2131492958;
        public static int x = 2131492960;
        public static int y = 2131492962;
        public static int z = 2131492965;
        public static int A = 2131492966;
        public static int B = 2131492969;
        public static int C = 2131492971;
        public static int D = 2131492972;
        public static int E = 2131492978;
        public static int F = 2131492979;

        private layout() {
        }
    }

    public static final class plurals {
        public static int a = 2131689472;

        private plurals() {
        }
    }

    public static final class string {
        public static int a = 2131820581;
        public static int b = 2131820585;
        public static int c = 2131820586;
        public static int d = 2131820587;
        public static int e = 2131820588;
        public static int f = 2131820612;
        public static int g = 2131820613;
        public static int h = 2131820628;
        public static int i = 2131820629;
        public static int j = 2131820647;
        public static int k = 2131820648;
        public static int l = 2131820649;
        public static int m = 2131820650;
        public static int n = 2131820651;
        public static int o = 2131820657;
        public static int p = 2131820658;
        public static int q = 2131820659;
        public static int r = 2131820661;
        public static int s = 2131820662;
        public static int t = 2131820663;
        public static int u = 2131820666;
        public static int v = 2131820667;
        public static int w = 2131820676;
        public static int x = 2131820677;
        public static int y = 2131820678;
        public static int z = 2131820679;
        public static int A = 2131820680;
        public static int B = 2131820681;
        public static int C = 2131820684;
        public static int D = 2131820685;
        public static int E = 2131820686;
        public static int F = 2131820689;
        public static int G = 2131820691;
        public static int H = 2131820692;
        public static int I = 2131820693;
        public static int J = 2131820694;
        public static int K = 2131820695;
        public static int L = 2131820696;
        public static int M = 2131820697;
        public static int N = 2131820698;
        public static int O = 2131820699;
        public static int P = 2131820700;
        public static int Q = 2131820701;
        public static int R = 2131820702;
        public static int S = 2131820703;
        public static int T = 2131820705;
        public static int U = 2131820707;
        public static int V = 2131820711;
        public static int W = 2131820712;
        public static int X = 2131820713;
        public static int Y = 2131820714;
        public static int Z = 2131820715;
        public static int a0 = 2131820716;
        public static int b0 = 2131820717;
        public static int c0 = 2131820718;
        public static int d0 = 2131820745;
        public static int e0 = 2131820768;

        private string() {
        }
    }

    public static final class style {
        public static int a = 2131886088;
        public static int b = 2131886089;
        public static int c = 2131886382;
        public static int d = 2131886385;
        public static int e = 2131886443;
        public static int f = 2131886489;
        public static int g = 2131886590;
        public static int h = 2131886776;
        public static int i = 2131886635;
        public static int j = 2131886665;
        public static int k = 2131886838;
        public static int l = 2131886903;
        public static int m = 2131886904;
        public static int n = 2131886905;
        public static int o = 2131886906;
        public static int p = 2131886907;
        public static int q = 2131886908;
        public static int r = 2131886909;
        public static int s = 2131886911;
        public static int t = 2131886912;
        public static int u = 2131886913;
        public static int v = 2131886929;
        public static int w = 2131886973;
        public static int x = 2131887044;
        public static int y = 2131887046;
        public static int z = 2131887049;
        public static int A = 2131887089;
        public static int B = 2131887090;
        public static int C = 2131887098;
        public static int D = 2131887110;
        public static int E = 2131887116;
        public static int F = 2131887112;
        public static int G = 2131887117;
        public static int H = 2131887122;
        public static int I = 2131887123;
        public static int J = 2131887124;
        public static int K = 2131887126;
        public static int L = 2131887129;
        public static int M = 2131887130;
        public static int N = 2131887131;
        public static int O = 2131887155;
        public static int P = 2131887166;
        public static int Q = 2131887167;
        public static int R = 2131887168;
        public static int S = 2131887188;
        public static int T = 2131887190;
        public static int U = 2131887198;
        public static int V = 2131887202;

        private style() {
        }
    }

    public static final class styleable {
        public static int A = 3;
        public static int A0 = 21;
        public static int A1 = 1;
        public static int A3 = 7;
        public static int A4;
        public static int A5 = 31;
        public static int A7 = 26;
        public static int A8;
        public static int B = 4;
        public static int B0 = 23;
        public static int B2;
        public static int B3 = 8;
        public static int B4 = 1;
        public static int B5 = 32;
        public static int B7 = 27;
        public static int B8 = 1;
        public static int C = 5;
        public static int C1;
        public static int C2 = 1;
        public static int C3 = 9;
        public static int C4 = 2;
        public static int C5 = 33;
        public static int C7 = 28;
        public static int C8 = 2;
        public static int D = 6;
        public static int D1 = 1;
        public static int D2 = 2;
        public static int D4 = 3;
        public static int D5 = 34;
        public static int D7 = 29;
        public static int D8 = 3;
        public static int E = 7;
        public static int E1 = 2;
        public static int E2 = 3;
        public static int E4 = 4;
        public static int E5 = 35;
        public static int E7 = 30;
        public static int E8 = 4;
        public static int F = 8;
        public static int F2 = 4;
        public static int F3;
        public static int F7 = 31;
        public static int F8 = 5;
        public static int G = 9;
        public static int G2 = 5;
        public static int G3 = 1;
        public static int G4;
        public static int G7 = 32;
        public static int G8 = 6;
        public static int H = 10;
        public static int H0;
        public static int H1;
        public static int H2 = 6;
        public static int H3 = 2;
        public static int H4 = 1;
        public static int H7 = 33;
        public static int H8 = 7;
        public static int I = 11;
        public static int I0 = 1;
        public static int I1 = 1;
        public static int I3 = 3;
        public static int I4 = 2;
        public static int I7 = 34;
        public static int J = 12;
        public static int J0 = 2;
        public static int J2;
        public static int J3 = 4;
        public static int J4 = 3;
        public static int J7 = 35;
        public static int K = 13;
        public static int K0 = 3;
        public static int K2 = 1;
        public static int K3 = 6;
        public static int K4 = 4;
        public static int K6;
        public static int K7 = 36;
        public static int L = 14;
        public static int L0 = 4;
        public static int L2 = 2;
        public static int L3 = 7;
        public static int L4 = 5;
        public static int L5;
        public static int L6 = 1;
        public static int L7 = 37;
        public static int M = 15;
        public static int M0 = 5;
        public static int M2 = 3;
        public static int M3 = 8;
        public static int M4 = 6;
        public static int M6 = 2;
        public static int M7 = 38;
        public static int N = 16;
        public static int N0 = 6;
        public static int N2 = 4;
        public static int N3 = 9;
        public static int N4 = 7;
        public static int N6 = 3;
        public static int N7 = 39;
        public static int O = 17;
        public static int O0 = 7;
        public static int O2 = 5;
        public static int O3 = 10;
        public static int O4 = 8;
        public static int O6 = 4;
        public static int O7 = 40;
        public static int P = 18;
        public static int P0 = 8;
        public static int P2 = 6;
        public static int P4 = 9;
        public static int P6 = 5;
        public static int P7 = 41;
        public static int Q = 19;
        public static int Q0 = 9;
        public static int Q2 = 7;
        public static int Q4 = 10;
        public static int Q5;
        public static int Q6 = 6;
        public static int Q7 = 42;
        public static int R = 20;
        public static int R0 = 10;
        public static int R2 = 8;
        public static int R4 = 11;
        public static int R6 = 7;
        public static int R7 = 43;
        public static int S = 21;
        public static int S0 = 11;
        public static int S2 = 9;
        public static int S3;
        public static int S4 = 12;
        public static int S5;
        public static int S6 = 8;
        public static int S7 = 44;
        public static int T = 22;
        public static int T0 = 12;
        public static int T2 = 10;
        public static int T3 = 1;
        public static int T4 = 13;
        public static int T6 = 9;
        public static int T7 = 45;
        public static int U = 23;
        public static int U0 = 13;
        public static int U2 = 11;
        public static int U4 = 14;
        public static int U6 = 10;
        public static int U7 = 46;
        public static int V = 24;
        public static int V0 = 14;
        public static int V2 = 12;
        public static int V3;
        public static int V4 = 15;
        public static int V6 = 12;
        public static int V7 = 47;
        public static int W = 25;
        public static int W0 = 15;
        public static int W1;
        public static int W2 = 13;
        public static int W3 = 1;
        public static int W5;
        public static int W6 = 14;
        public static int W7 = 48;
        public static int X = 26;
        public static int X0 = 16;
        public static int X1 = 1;
        public static int X2 = 14;
        public static int X5 = 1;
        public static int X7 = 49;
        public static int Y0 = 17;
        public static int Y2 = 15;
        public static int Y4 = 1;
        public static int Y5 = 2;
        public static int Y6;
        public static int Y7 = 50;
        public static int Z0 = 18;
        public static int Z2 = 16;
        public static int Z3;
        public static int Z4 = 2;
        public static int Z5 = 3;
        public static int Z7 = 51;
        public static int a1 = 19;
        public static int a2;
        public static int a3 = 19;
        public static int a4 = 1;
        public static int a5 = 3;
        public static int a6 = 4;
        public static int a7;
        public static int a8 = 52;
        public static int b0;
        public static int b1 = 20;
        public static int b3 = 20;
        public static int b4 = 2;
        public static int b5 = 4;
        public static int b6 = 5;
        public static int b7 = 1;
        public static int b8 = 53;
        public static int c0 = 1;
        public static int c1 = 21;
        public static int c3 = 21;
        public static int c5 = 5;
        public static int c6 = 6;
        public static int c7 = 2;
        public static int c8 = 54;
        public static int d0 = 2;
        public static int d1 = 22;
        public static int d4;
        public static int d5 = 6;
        public static int d6 = 7;
        public static int d7 = 3;
        public static int d8 = 55;
        public static int e1 = 23;
        public static int e3;
        public static int e4 = 1;
        public static int e5 = 7;
        public static int e6 = 8;
        public static int e7 = 4;
        public static int e8 = 56;
        public static int f0;
        public static int f1 = 24;
        public static int f2;
        public static int f3 = 1;
        public static int f4 = 2;
        public static int f5 = 8;
        public static int f6 = 9;
        public static int f7 = 5;
        public static int f8 = 57;
        public static int g0 = 1;
        public static int g1 = 25;
        public static int g2 = 1;
        public static int g3 = 2;
        public static int g5 = 9;
        public static int g7 = 6;
        public static int g8 = 58;
        public static int h0 = 2;
        public static int h1 = 26;
        public static int h2 = 2;
        public static int h3 = 3;
        public static int h4;
        public static int h5 = 10;
        public static int h7 = 7;
        public static int h8 = 59;
        public static int i0 = 3;
        public static int i1 = 27;
        public static int i4 = 1;
        public static int i5 = 11;
        public static int i6 = 2;
        public static int i7 = 8;
        public static int i8 = 60;
        public static int j0 = 4;
        public static int j1 = 28;
        public static int j3 = 1;
        public static int j4 = 2;
        public static int j5 = 12;
        public static int j6 = 3;
        public static int j7 = 9;
        public static int j8 = 61;
        public static int k0 = 5;
        public static int k1 = 29;
        public static int k3 = 2;
        public static int k5 = 13;
        public static int k6 = 4;
        public static int k7 = 10;
        public static int k8 = 64;
        public static int l0 = 6;
        public static int l1 = 30;
        public static int l3 = 3;
        public static int l4;
        public static int l5 = 14;
        public static int l6 = 5;
        public static int l7 = 11;
        public static int l8 = 65;
        public static int m0 = 7;
        public static int m1 = 31;
        public static int m3 = 4;
        public static int m4 = 1;
        public static int m5 = 15;
        public static int m6 = 6;
        public static int m7 = 12;
        public static int m8 = 66;
        public static int n;
        public static int n0 = 8;
        public static int n1 = 32;
        public static int n3 = 5;
        public static int n4 = 2;
        public static int n5 = 16;
        public static int n7 = 13;
        public static int n8 = 67;
        public static int o = 1;
        public static int o0 = 9;
        public static int o1 = 33;
        public static int o3 = 7;
        public static int o4 = 3;
        public static int o5 = 17;
        public static int o7 = 14;
        public static int o8 = 68;
        public static int p = 2;
        public static int p0 = 10;
        public static int p1 = 34;
        public static int p3 = 8;
        public static int p4 = 4;
        public static int p5 = 18;
        public static int p7 = 15;
        public static int p8 = 69;
        public static int q0 = 11;
        public static int q1 = 35;
        public static int q3 = 9;
        public static int q5 = 19;
        public static int q6;
        public static int q7 = 16;
        public static int q8 = 70;
        public static int r0 = 12;
        public static int r1 = 36;
        public static int r3 = 10;
        public static int r5 = 20;
        public static int r6 = 1;
        public static int r7 = 17;
        public static int r8 = 71;
        public static int s0 = 13;
        public static int s1 = 37;
        public static int s5 = 21;
        public static int s6 = 2;
        public static int s7 = 18;
        public static int s8 = 72;
        public static int t0 = 14;
        public static int t1 = 39;
        public static int t3;
        public static int t5 = 22;
        public static int t6 = 3;
        public static int t7 = 19;
        public static int t8 = 73;
        public static int u0 = 15;
        public static int u1 = 40;
        public static int u3 = 1;
        public static int u5 = 23;
        public static int u6 = 4;
        public static int u7 = 20;
        public static int v0 = 16;
        public static int v1 = 41;
        public static int v3 = 2;
        public static int v5 = 24;
        public static int v6 = 5;
        public static int v7 = 21;
        public static int v8;
        public static int w0 = 17;
        public static int w3 = 3;
        public static int w5 = 25;
        public static int w6 = 6;
        public static int w7 = 22;
        public static int w8 = 1;
        public static int x;
        public static int x0 = 18;
        public static int x3 = 4;
        public static int x5 = 26;
        public static int x6 = 7;
        public static int x7 = 23;
        public static int x8 = 2;
        public static int y = 1;
        public static int y0 = 19;
        public static int y3 = 5;
        public static int y5 = 27;
        public static int y6 = 8;
        public static int y7 = 24;
        public static int z = 2;
        public static int z0 = 20;
        public static int z1;
        public static int z3 = 6;
        public static int z5 = 28;
        public static int z6 = 9;
        public static int z7 = 25;
        public static int[] a = {2130968650, 2130968657, 2130968658, 2130968895, 2130968896, 2130968897, 2130968898,
                2130968899, 2130968900, 2130968941, 2130968960, 2130968961, 2130968993, 2130969111, 2130969119,
                2130969125, 2130969126, 2130969130, 2130969149, 2130969171, 2130969296, 2130969448, 2130969498,
                2130969505, 2130969506, 2130969625, 2130969629, 2130969762, 2130969776};
        public static int[] b = {16842931};
        public static int[] c = {16843071};
        public static int[] d = new int[0];
        public static int[] e = {2130968650, 2130968657, 2130968810, 2130969111, 2130969629, 2130969776};
        public static int[] f = {2130969020, 2130969155};
        public static int[] g = {16842994, 2130968725, 2130968728, 2130969285, 2130969286, 2130969444, 2130969569,
                2130969577};
        public static int[] h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static int[] i = {16842960, 16843161};
        public static int[] j = {16843161, 16843849, 16843850, 16843851};
        public static int[] k = {16842964, 16843919, 16844096, 2130968993, 2130969021, 2130969274, 2130969275,
                2130969276, 2130969615};
        public static int[] l = {2130969606, 2130969607, 2130969611, 2130969612};
        public static int[] m = {2130969270, 2130969271, 2130969272};
        public static int[] q = new int[0];
        public static int[] r = {16843033, 2130969595, 2130969759, 2130969760};
        public static int[] s = {16843074, 2130969753, 2130969754, 2130969755};
        public static int[] t = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static int[] u = {16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968973,
                2130968974, 2130968975, 2130968976, 2130968978, 2130968979, 2130968980, 2130968981, 2130968997,
                2130969053, 2130969089, 2130969098, 2130969199, 2130969278, 2130969671, 2130969726};
        public static int[] v = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
                2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
                2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
                2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
                2130968608, 2130968609, 2130968610, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623,
                2130968641, 2130968698, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968730,
                2130968731, 2130968757, 2130968768, 2130968823, 2130968824, 2130968825, 2130968827, 2130968828,
                2130968829, 2130968830, 2130968855, 2130968857, 2130968879, 2130968910, 2130968957, 2130968958,
                2130968959, 2130968963, 2130968968, 2130968986, 2130968987, 2130968990, 2130968991, 2130968992,
                2130969125, 2130969143, 2130969281, 2130969282, 2130969283, 2130969284, 2130969287, 2130969288,
                2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969475,
                2130969476, 2130969477, 2130969497, 2130969499, 2130969513, 2130969515, 2130969516, 2130969517,
                2130969542, 2130969543, 2130969544, 2130969545, 2130969587, 2130969588, 2130969636, 2130969694,
                2130969696, 2130969697, 2130969698, 2130969700, 2130969701, 2130969702, 2130969703, 2130969714,
                2130969715, 2130969779, 2130969780, 2130969782, 2130969783, 2130969819, 2130969833, 2130969834,
                2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842};
        public static int[] w = {2130968639, 2130968651, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665,
                2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
                2130968675, 2130968676, 2130968677, 2130969127, 2130969128, 2130969198, 2130969375, 2130969379,
                2130969454, 2130969456, 2130969817, 2130969818};
        public static int[] Y = {16843065, 2130969116, 2130969150, 2130969388, 2130969562, 2130969564, 2130969791,
                2130969794, 2130969799};
        public static int[] Z = {2130968619, 2130968659, 2130968993, 2130969039, 2130969040, 2130969041, 2130969042,
                2130969043, 2130969044, 2130969045, 2130969120, 2130969384, 2130969447, 2130969467, 2130969469,
                2130969470, 2130969527};
        public static int[] a0 = {16843072, 2130968885, 2130969165, 2130969549, 2130969557};
        public static int[] e0 = {16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968685, 2130968686,
                2130968687, 2130968688, 2130968690, 2130968691, 2130968692, 2130968693, 2130969105, 2130969322,
                2130969323, 2130969324, 2130969467, 2130969469, 2130969470, 2130969474, 2130969549, 2130969557,
                2130969561};
        public static int[] C0 = {2130968624};
        public static int[] D0 = {2130969512, 2130969560};
        public static int[] E0 = {16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739,
                2130968740, 2130968901, 2130968902, 2130968904, 2130968905, 2130968907};
        public static int[] F0 = {16843016, 2130968754, 2130968755, 2130968756};
        public static int[] G0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968760,
                2130968761, 2130968765, 2130968766, 2130968769, 2130968770, 2130968771, 2130968773, 2130968774,
                2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968784, 2130968785, 2130968786,
                2130968788, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809,
                2130969009, 2130969117, 2130969131, 2130969135, 2130969529, 2130969549, 2130969557, 2130969566,
                2130969716, 2130969731};
        public static int[] w1 = {2130968759, 2130968780, 2130968781, 2130968782, 2130969546, 2130969578, 2130969579};
        public static int[] x1 = {2130969151, 2130969153, 2130969154};
        public static int[] y1 = {2130968799, 2130968802};
        public static int[] B1 = {2130968800, 2130969353, 2130969547};
        public static int[] F1 = {2130968814, 2130968815, 2130968816, 2130968908, 2130969023, 2130969024, 2130969025,
                2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969038, 2130969100, 2130969378,
                2130969536, 2130969538, 2130969616, 2130969762, 2130969764, 2130969765, 2130969772, 2130969775,
                2130969778};
        public static int[] G1 = {2130969208, 2130969209};
        public static int[] J1 = {16843173, 16843551, 16844359, 2130968625, 2130969194};
        public static int[] K1 = {16843015, 2130968722, 2130968732, 2130968733};
        public static int[] L1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628,
                2130968631, 2130968679, 2130968680, 2130968681, 2130968753, 2130968890, 2130968891, 2130968972,
                2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
                2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969083, 2130969084, 2130969085,
                2130969086, 2130969087, 2130969107, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
                2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
                2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
                2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
                2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
                2130969255, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
                2130969264, 2130969265, 2130969268, 2130969273, 2130969438, 2130969439, 2130969483, 2130969490,
                2130969495, 2130969507, 2130969508, 2130969509, 2130969802, 2130969804, 2130969806, 2130969824};
        public static int[] M1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
                16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
                16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968679, 2130968680,
                2130968681, 2130968753, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968887,
                2130968890, 2130968891, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
                2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969083,
                2130969084, 2130969085, 2130969086, 2130969087, 2130969107, 2130969202, 2130969210, 2130969211,
                2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
                2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
                2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
                2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
                2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
                2130969252, 2130969253, 2130969254, 2130969255, 2130969257, 2130969258, 2130969259, 2130969260,
                2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969268, 2130969269, 2130969273};
        public static int[] N1 = {2130968893, 2130969494};
        public static int[] O1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130968628, 2130968631, 2130968679, 2130968680, 2130968681, 2130968753, 2130968886,
                2130968890, 2130968891, 2130968956, 2130968972, 2130969069, 2130969070, 2130969071, 2130969072,
                2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
                2130969081, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969107, 2130969210,
                2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
                2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
                2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
                2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969252,
                2130969253, 2130969254, 2130969255, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
                2130969262, 2130969263, 2130969264, 2130969265, 2130969268, 2130969273, 2130969438, 2130969439,
                2130969483, 2130969490, 2130969495, 2130969509, 2130969804, 2130969806};
        public static int[] P1 = {2130969193, 2130969614};
        public static int[] Q1 = {16842931, 2130969205, 2130969206, 2130969207, 2130969256, 2130969266, 2130969267};
        public static int[] R1 = {2130968638, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940,
                2130968942, 2130968943, 2130968944, 2130969386};
        public static int[] S1 = {2130968636, 2130968637, 2130968678, 2130968822, 2130968977, 2130969104, 2130969586,
                2130969737};
        public static int[] T1 = {2130968993};
        public static int[] U1 = {2130968813, 2130968993, 2130969031, 2130969032, 2130969117, 2130969566, 2130969570};
        public static int[] V1 = {2130968682, 2130968683};
        public static int[] Y1 = {16842766, 2130968659, 2130968660, 2130968697, 2130968993, 2130969009, 2130969046,
                2130969047, 2130969117, 2130969129, 2130969377, 2130969504, 2130969529, 2130969549, 2130969557,
                2130969566, 2130969813};
        public static int[] Z1 = {2130968682};
        public static int[] b2 = {2130969182, 2130969279};
        public static int[] c2 = {2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096};
        public static int[] d2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969088, 2130969097, 2130969098,
                2130969099, 2130969811};
        public static int[] e2 = {16843017, 16843264, 2130969102};
        public static int[] i2 = {16842755, 16842960, 16842961};
        public static int[] j2 = {16842755, 16842961};
        public static int[] k2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        public static int[] l2 = {16843173, 16844052};
        public static int[] m2 = {2130968627, 2130968694, 2130968716, 2130968909, 2130968930, 2130969144, 2130969145,
                2130969146, 2130969147, 2130969465, 2130969531, 2130969532, 2130969533, 2130969826};
        public static int[] n2 = {2130969322, 2130969323, 2130969324, 2130969467, 2130969469, 2130969470, 2130969472,
                2130969474};
        public static int[] o2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130968934, 2130969103, 2130969438, 2130969440, 2130969802,
                2130969804, 2130969806};
        public static int[] p2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130968934, 2130969103, 2130969438, 2130969440, 2130969804, 2130969806, 2130969828,
                2130969829, 2130969830, 2130969831, 2130969832};
        public static int[] q2 = {2130968934, 2130968972, 2130969103, 2130969191, 2130969440, 2130969483, 2130969485,
                2130969486, 2130969487, 2130969488, 2130969580, 2130969804};
        public static int[] r2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130968934, 2130969103, 2130969438, 2130969440, 2130969804, 2130969806, 2130969827,
                2130969828, 2130969829, 2130969830, 2130969831};
        public static int[] s2 = {2130969103, 2130969440, 2130969441, 2130969442, 2130969457, 2130969459, 2130969460,
                2130969808, 2130969809, 2130969810, 2130969821, 2130969822, 2130969823};
        public static int[] t2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
                16843702, 2130968679, 2130968680, 2130968681, 2130968753, 2130968890, 2130968891, 2130969107,
                2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
                2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
                2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
                2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
                2130969242, 2130969243, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
                2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969257, 2130969258, 2130969259,
                2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969268, 2130969273,
                2130969376, 2130969381, 2130969387, 2130969391};
        public static int[] u2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968961, 2130968966, 2130969382,
                2130969565};
        public static int[] v2 = {16842931, 16842996, 16842997, 16843137};
        public static int[] w2 = {2130969148, 2130969152};
        public static int[] x2 = {16843436, 16843437};
        public static int[] y2 = {2130968652, 2130968653, 2130968654, 2130968655, 2130968659};
        public static int[] z2 = {2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330};
        public static int[] A2 = {16843296, 16843916, 2130968985, 2130969573, 2130969574, 2130969575, 2130969576};
        public static int[] I2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660,
                2130968918, 2130968993, 2130969130, 2130969132, 2130969133, 2130969134, 2130969136, 2130969137,
                2130969529, 2130969549, 2130969557, 2130969617, 2130969618, 2130969777};
        public static int[] d3 = {16842766, 2130968758, 2130969546, 2130969579};
        public static int[] i3 = {16843277, 2130968659, 2130968945, 2130968946, 2130968947, 2130968948, 2130969453,
                2130969514, 2130969843, 2130969844, 2130969845};
        public static int[] s3 = {16843191, 16843192, 16843193, 16843194, 2130969163, 2130969175, 2130969176,
                2130969183, 2130969184, 2130969189};
        public static int[] D3 = {16843237, 2130968737, 2130968760, 2130968762, 2130968763, 2130968764, 2130968765,
                2130969529, 2130969549, 2130969557, 2130969608, 2130969617, 2130969618};
        public static int[] E3 = {16843015, 2130968722, 2130968724, 2130968726, 2130968727, 2130968732, 2130968752,
                2130968767, 2130969010, 2130969017, 2130969815};
        public static int[] P3 = {2130969609, 2130969610};
        public static int[] Q3 = {2130968962, 2130968964, 2130968965, 2130968967, 2130969200};
        public static int[] R3 = {2130968732, 2130969815};
        public static int[] U3 = {2130969549, 2130969557};
        public static int[] X3 = {2130969740, 2130969741, 2130969742, 2130969743, 2130969795, 2130969796, 2130969797};
        public static int[] Y3 = {16843958, 16844159, 2130969278};
        public static int[] c4 = {16842804, 16844159, 2130969278};
        public static int[] g4 = {2130968659, 2130968801, 2130969192};
        public static int[] k4 = {2130969297, 2130969299, 2130969447, 2130969626, 2130969763};
        public static int[] q4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static int[] r4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626,
                2130968894, 2130969136, 2130969137, 2130969455, 2130969563, 2130969785};
        public static int[] s4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969503,
                2130969619};
        public static int[] t4 = {2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397};
        public static int[] u4 = {2130968628, 2130968631, 2130968972, 2130969437, 2130969439, 2130969483, 2130969507,
                2130969508, 2130969509, 2130969804};
        public static int[] v4 = {2130969458, 2130969461};
        public static int[] w4 = {2130968634, 2130968931, 2130969202, 2130969398, 2130969438, 2130969567};
        public static int[] x4 = {2130968949, 2130969203};
        public static int[] y4 = {2130969668, 2130969669, 2130969670};
        public static int[] z4 = {16843093, 16843097, 16843173, 2130969321, 2130969549};
        public static int[] F4 = {2130968614, 2130968659, 2130968993, 2130969161, 2130969162, 2130969167, 2130969168,
                2130969172, 2130969173, 2130969174, 2130969186, 2130969187, 2130969188, 2130969189, 2130969197,
                2130969383};
        public static int[] W4 = {2130969110, 2130969170, 2130969385, 2130969467, 2130969472, 2130969474, 2130969549,
                2130969557};
        public static int[] X4 = {16842931, 16842964, 16842973, 16843039, 2130968700, 2130968964, 2130968965,
                2130968983, 2130968993, 2130969110, 2130969162, 2130969164, 2130969166, 2130969167, 2130969168,
                2130969169, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
                2130969181, 2130969185, 2130969187, 2130969189, 2130969190, 2130969383, 2130969549, 2130969557,
                2130969620, 2130969621, 2130969622, 2130969623, 2130969786};
        public static int[] F5 = {2130968798, 2130969667};
        public static int[] G5 = {2130968640, 2130968969, 2130968970, 2130968971, 2130969277, 2130969372, 2130969380,
                2130969443, 2130969451, 2130969463, 2130969530, 2130969590, 2130969591, 2130969592, 2130969593,
                2130969594, 2130969787, 2130969788, 2130969789};
        public static int[] H5 = {16843126, 16843465, 2130969464};
        public static int[] I5 = {2130969605};
        public static int[] J5 = {16842972, 16843551, 2130969244, 2130969438, 2130969824};
        public static int[] K5 = {2130969353};
        public static int[] M5 = {2130969389, 2130969816};
        public static int[] N5 = {2130969466, 2130969473};
        public static int[] O5 = {16842948, 16842987, 16842993, 2130969048, 2130969049, 2130969050, 2130969051,
                2130969052, 2130969204, 2130969528, 2130969585, 2130969596};
        public static int[] P5 = {2130969156};
        public static int[] R5 = {2130968689};
        public static int[] T5 = {16842804, 16843087, 16843088, 2130968659, 2130968950, 2130968952, 2130968993,
                2130969101, 2130969118, 2130969447, 2130969617, 2130969618, 2130969761};
        public static int[] U5 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629,
                2130968630, 2130968642, 2130968649, 2130968659, 2130968803, 2130968884, 2130968951, 2130969106,
                2130969110, 2130969118, 2130969138, 2130969201, 2130969510, 2130969511, 2130969539, 2130969540,
                2130969541, 2130969624, 2130969633, 2130969814, 2130969825};
        public static int[] V5 = {2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968919, 2130968920,
                2130968921, 2130968922, 2130968923};
        public static int[] g6 = {2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907,
                2130969549, 2130969557, 2130969617, 2130969618};
        public static int[] h6 = {16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968912, 2130969549,
                2130969557};
        public static int[] n6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969108, 2130969109, 2130969195,
                2130969196, 2130969390, 2130969738, 2130969739, 2130969744, 2130969745, 2130969746, 2130969750,
                2130969751, 2130969752, 2130969756, 2130969757, 2130969758, 2130969791, 2130969792, 2130969793,
                2130969798};
        public static int[] o6 = {2130969582, 2130969583, 2130969584};
        public static int[] p6 = {16843039, 2130968612, 2130968632, 2130968656, 2130968659, 2130968660, 2130968993,
                2130969373, 2130969549, 2130969557};
        public static int[] A6 = {16842930, 16843126, 16843131, 16843362, 2130969498};
        public static int[] B6 = {16842960, 2130968892};
        public static int[] C6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static int[] D6 = {16843161};
        public static int[] E6 = {2130968953};
        public static int[] F6 = {16843044, 16843045, 16843074, 2130969568, 2130969589, 2130969634, 2130969635,
                2130969637, 2130969747, 2130969748, 2130969749, 2130969790, 2130969800, 2130969801};
        public static int[] G6 = {2130969815};
        public static int[] H6 = {16842754, 16842994, 16843087};
        public static int[] I6 = {2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644,
                2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652,
                2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969661,
                2130969662, 2130969664, 2130969665, 2130969666};
        public static int[] J6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969089, 2130969098, 2130969671, 2130969726};
        public static int[] X6 = {2130969721};
        public static int[] Z6 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968705,
                2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713,
                2130968714, 2130968715, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929,
                2130968932, 2130968933, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004,
                2130969005, 2130969006, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016,
                2130969018, 2130969019, 2130969022, 2130969112, 2130969113, 2130969114, 2130969115, 2130969121,
                2130969122, 2130969123, 2130969124, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482,
                2130969491, 2130969492, 2130969493, 2130969500, 2130969501, 2130969502, 2130969549, 2130969557,
                2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969630,
                2130969631, 2130969632};
        public static int[] u8 = {16842804, 2130969007, 2130969008};
        public static int[] y8 = {16842927, 16843072, 2130968723, 2130968811, 2130968812, 2130968895, 2130968896,
                2130968897, 2130968898, 2130968899, 2130968900, 2130969296, 2130969298, 2130969374, 2130969383,
                2130969445, 2130969446, 2130969498, 2130969625, 2130969627, 2130969628, 2130969762, 2130969766,
                2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969773, 2130969774};
        public static int[] z8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};
        public static int[] I8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130969802};
        public static int[] J8 = {16842960, 2130968648, 2130968888, 2130968889, 2130968988, 2130969203, 2130969435,
                2130969483, 2130969597, 2130969803, 2130969805};
        public static int[] K8 = {2130968892, 2130969523, 2130969524, 2130969525, 2130969526};
        public static int[] L8 = {16842752, 16842970, 2130969468, 2130969471, 2130969736};
        public static int[] M8 = {16842964, 2130968659, 2130968660};
        public static int[] N8 = {16842948};
        public static int[] O8 = {16842960, 16842994, 16842995};

        private styleable() {
        }
    }
}
