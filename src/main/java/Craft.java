/**
 * Holds a small aircraft as fixed model-space coordinate tables plus shared Vertex, Face and Line
 * objects, and turns the current attitude and center into world positions for them. The
 * constructor creates the vertices once and builds faces, edges and colors that reference those
 * same objects, so a position update shows through every face and line that uses it. Posture,
 * called directly or by angleBase, turns alpha, ganma and their base angles into cached sines and
 * cosines. VtxPos then places the airframe and the propeller hub, and the propeller, panel and
 * gear methods build on those results. CenterPos works the other way round, deriving the center
 * from the lowest vertex.
 */
public class Craft {
	// pi
	private final double pi = Math.PI;

	// 機体パネル形状
	// ***** 引数 *****
	// 0 : 頂点数
	private final int pnlVs = 62;
	// 1 : 面数
	public final int pnlFs = 50;
	// 3 : モデル座標
	// X
	private final double[] mdlPnlX = {
			78.0, 79.0, 80.0, 80.0, 79.0, 78.0, 50.0, 50.0, 52.0, 53.0,
			54.0, 54.0, 53.0, 52.0, 50.0, 50.0, 50.0, 50.0, 50.0, 50.0,
			50.0, 50.0, 50.0, 50.0, 50.0, 50.0, 45.0, 45.0, 45.0, 45.0,
			45.0, 45.0, 45.0, 45.0, 45.0, 45.0, 45.0, 45.0, 45.0, 45.0,
			45.0, 45.0, 45.0, 45.0, 44.0, 44.0, 44.0, 44.0, 50.0, 30.0,
			30.0, 50.0, 30.0, 30.0, 50.0, 30.0, 30.0, 40.0, 50.0, 30.0,
			30.0, 40.0 };
	// Y
	private final double[] mdlPnlY = {
			17.0, 18.0, 19.0, 19.0, 18.0, 17.0, 20.0, 20.0, 20.0,
			20.0, 20.0, 20.0, 20.0, 20.0, 20.0, 19.0, 15.0, 14.0,
			14.0, 12.0, 12.0, 14.0, 14.0, 14.0, 15.0, 19.0, 19.0,
			15.0, 14.0, 14.0, 12.0, 12.0, 14.0, 14.0, 14.0, 15.0,
			19.0, 20.0, 20.0, 20.0, 22.0, 22.0, 20.0, 20.0, 19.0,
			19.0, 15.0, 15.0, 0.0, 0.0, 20.0, 0.0, 0.0, 20.0,
			0.0, 0.0, 10.0, 10.0, 0.0, 0.0, 10.0, 10.0 };
	// Z
	private final double[] mdlPnlZ = {
			-24.0, -22.0, -4.0, 4.0, 22.0, 24.0, 24.0, 23.0, 22.0,
			12.0, 4.0, -4.0, -12.0, -23.0, -24.0, 24.0, 24.0, 23.0,
			22.0, 20.0, 6.0, 4.0, -4.0, -23.0, -24.0, -24.0, 24.0,
			24.0, 23.0, 22.0, 20.0, 6.0, 4.0, -4.0, -23.0, -24.0,
			-24.0, -23.0, -4.0, 4.0, 6.0, 20.0, 22.0, 23.0, -23.0,
			-5.0, -5.0, -23.0, -24.0, -24.0, -24.0, 24.0, 24.0, 24.0,
			-4.0, -4.0, -4.0, -4.0, 4.0, 4.0, 4.0, 4.0 };
	// 4: 機体パネル頂点
	public Vertex[] pnlVertices = new Vertex[pnlVs];
	// 5: 機体パネル
	public Face[] pnlFaces = new Face[pnlFs];
	// 6: 機体パネルカラー
	public final int[] pnlCol = new int[pnlFs];
	/**
	 * Per-panel-face value filled by the constructor: 0 for panel faces 11 to 16 and 39, and 80
	 * for every other face.
	 */
	public final int[] pnlRay = new int[pnlFs];

	// 着陸装置形状
	// ***** 引数 *****
	// 0: 頂点数
	public final int ggVs = 12;
	// 1: 面数
	public final int ggFs = 3;
	// 2: 着陸装置付根高さ
	public final double ggBaseY = 17;
	// 3: 着陸装置長さ
	public final double ggHeight = 3;
	// 4: 着陸装置単体X座標
	private final double[] mdlGGX = {
			45.0, 45.0, 45.0, 45.0, 45.0, 45.0, 45.0, 45.0, 45.0, 45.0,
			45.0, 45.0 };
	// 5: 着陸装置単体Y座標
	public double[] mdlGGY = {
			20.0, 20.0, 14.0, 14.0, 20.0, 20.0, 17.0, 17.0, 17.5, 17.0,
			16.5, 17.0 };
	// 6: 着陸装置単体Z座標
	private final double[] mdlGGZ = {
			8.0, 10.0, 10.0, 8.0, 8.5, 9.5, 9.5, 8.5, 13.0, 14.0,
			13.0, 12.0 };
	// 7: 着陸装置頂点
	private Vertex[] ggVertices = new Vertex[ggVs];
	// 8: 着陸装置面
	public Face[] ggFaces = new Face[ggFs];
	// 9: 着陸装置カラー
	public final int[] ggCol = new int[ggFs];

	// 機体中心座標
	public double CX, CY, CZ;

	// 中心点のオイラー角
	// 方位角 -pi ~ +pi(0)
	public double alpha;
	// 伏角 -pi/2 ~ +pi/2
	public double beta;
	// 自転角 -pi ~ +pi
	public double ganma;
	// 接地姿勢による基準角
	public double alphaBase;
	/**
	 * Offset added to ganma in Posture; angleBase sets it from the height difference along the
	 * length between reference points 1 and 2.
	 */
	public double ganmaBase;
	// 基準角を加えた角度
	public double alphaSum;
	/**
	 * alpha + alphaBase and ganma + ganmaBase after corrAngle180 wrapping; Posture writes them,
	 * and explPos, propVtxPos and propProxyVtxPos take their sines and cosines directly from these
	 * sums.
	 */
	public double ganmaSum;
	// 伏角の余弦・正弦(-vecZ)に相当する値
	public double vecX;
	/**
	 * No method in this class assigns vecX or vecZ. VtxPos, CenterPos, pnlVtxPos and ggVtxPos use
	 * vecX as cos(beta) and −vecZ as sin(beta), so they match explPos and propVtxPos, which call
	 * Math.sin(beta), only while these fields hold cos(beta) and −sin(beta).
	 */
	public double vecZ;
	// 座標変換の下準備
	public double cosGanma, sinGanma;
	/**
	 * Posture writes these from alphaSum and ganmaSum, and the vertex methods read them as stored,
	 * so after alpha, ganma or a base angle changes, Posture must run before VtxPos, CenterPos,
	 * pnlVtxPos or ggVtxPos.
	 */
	public double cosAlpha, sinAlpha;
	// 上下反転
	public boolean isReverse;
	/**
	 * isAlphaReverse is set when |alphaSum| exceeds π/2, and isGanmaReverse likewise for ganmaSum;
	 * isReverse above is their exclusive or, so alphaSum = 2.0 with ganmaSum = 0 gives true, and
	 * both at 2.0 give false.
	 */
	public boolean isAlphaReverse;
	public boolean isGanmaReverse;

	// 2: 機体頂点数
	public final int Vs = 102;
	// 3: 機体面数
	public final int Fs = 85;
	// 8: 機体線数
	public final int Ls = 98;

	// 1: 機体組み立て座標用
	private final int allVs = 114;
	/**
	 * Wheel radius 6 and, on the next line, the axle height −24 shared by both main wheels in the
	 * wheel rows of the model tables.
	 */
	private final int wR = 6;
	private final int wCY = -24;
	/**
	 * sin 30° = 0.5 and cos 30° ≈ 0.866 place six rim points 60° apart; the first main-wheel point
	 * is (6·0.5, −24 + 6·0.866) ≈ (3, −18.80).
	 */
	private final double s30 = Math.sin(pi / 6);
	private final double c30 = Math.cos(pi / 6);
	// >>> 三面図用機体モデル座標
	// >>> 引数
	// 0: モデル座標X
	public final double[] mdlCraftX = {
			60.0, 60.0, 60.0, 60.0, 60.0, 60.0, 60.0,
			40.0, 40.0, 40.0, 40.0, 40.0, 40.0, 40.0, 40.0, 40.0,
			-40.0, -40.0, -40.0, -40.0, -40.0, -40.0, -40.0, -40.0, -40.0,
			-140.0,
			// 操縦席
			-24.0, 30.0, 30.0, -24.0,
			// 主翼
			20.0, 18.0, -16.0, -20.0, 20.0, 18.0, -16.0, -20.0,
			// 垂直尾翼
			-100.0, -112.0, -130.0, -136.0,
			// 水平尾翼
			-110.0, -112.0, -120.0, -136.0, -110.0, -112.0, -120.0, -136.0,
			// 着陸脚
			4.0, 4.0, -4.0, -4.0, 2.0, 2.0, -2.0, -2.0,
			4.0, 4.0, -4.0, -4.0, 2.0, 2.0, -2.0, -2.0,
			// 車輪
			wR * s30, -wR * s30, -wR, -wR * s30, wR * s30, wR,
			wR * s30, -wR * s30, -wR, -wR * s30, wR * s30, wR,
			wR * s30, -wR * s30, -wR, -wR * s30, wR * s30, wR,
			wR * s30, -wR * s30, -wR, -wR * s30, wR * s30, wR,
			// 尾輪
			-140 + 4.0 * s30, -140 - 4.0 * s30, -144, -140 - 4.0 * s30, -140 + 4.0 * s30, -136.0,
			-140 + 4.0 * s30, -140 - 4.0 * s30, -144, -140 - 4.0 * s30, -140 + 4.0 * s30, -136.0,
			// xy・yz・zx面
			-100.0, 100.0, 100.0, -100.0,
			0.0, 0.0, 0.0, 0.0,
			-100.0, 100.0, 100.0, -100.0 };
	// 1: モデル座標Y
	private final double[] mdlCraftY = {
			20.0, 18.0, 12.0, 10.0, 10.0, 12.0, 18.0,
			24.0, 20.0, 18.0, 6.0, 0.0, 0.0, 6.0, 18.0, 20.0,
			24.0, 20.0, 18.0, 6.0, 0.0, 0.0, 6.0, 18.0, 20.0,
			15.0,
			32.0, 32.0, 32.0, 32.0,
			6.0, 12.0, 12.0, 6.0, 6.0, 12.0, 12.0, 6.0,
			18.6, 60.0, 60.0, 15.36,
			15.0, 15.0, 15.0, 15.0, 15.0, 15.0, 15.0, 15.0,
			0.0, 0.0, 0.0, 0.0, -26.0, -22.0, -22.0, -26.0,
			0.0, 0.0, 0.0, 0.0, -26.0, -22.0, -22.0, -26.0,
			wCY + wR * c30, wCY + wR * c30, wCY, wCY - wR * c30, wCY - wR * c30, wCY,
			wCY + wR * c30, wCY + wR * c30, wCY, wCY - wR * c30, wCY - wR * c30, wCY,
			wCY + wR * c30, wCY + wR * c30, wCY, wCY - wR * c30, wCY - wR * c30, wCY,
			wCY + wR * c30, wCY + wR * c30, wCY, wCY - wR * c30, wCY - wR * c30, wCY,
			10 + 4 * c30, 10 + 4 * c30, 10, 10 - 4 * c30, 10 - 4 * c30, 10,
			10 + 4 * c30, 10 + 4 * c30, 10, 10 - 4 * c30, 10 - 4 * c30, 10,
			100.0, 100.0, -100.0, -100.0,
			-100.0, -100.0, 100.0, 100.0,
			0.0, 0.0, 0.0, 0.0 };
	// 2: モデル座標Z
	public final double[] mdlCraftZ = {
			0.0, -12.0, -12.0, -8.0, 8.0, 12.0, 12.0,
			0.0, -18.0, -20.0, -20.0, -16.0, 16.0, 20.0, 20.0, 18.0,
			0.0, -18.0, -20.0, -20.0, -16.0, 16.0, 20.0, 20.0, 18.0,
			0.0,
			-12.0, -12.0, 12.0, 12.0,
			-20.0, -160.0, -160.0, -20.0, 20.0, 160.0, 160.0, 20.0,
			0.0, 0.0, 0.0, 0.0,
			-6.0, -40.0, -40.0, 0.0, 6.0, 40.0, 40.0, 0.0,
			-10.0, -16.0, -16.0, -10.0, -24.0, -24.0, -24.0, -24.0,
			10.0, 16.0, 16.0, 10.0, 24.0, 24.0, 24.0, 24.0,
			-24.0, -24.0, -24.0, -24.0, -24.0, -24.0,
			-28.0, -28.0, -28.0, -28.0, -28.0, -28.0,
			24.0, 24.0, 24.0, 24.0, 24.0, 24.0,
			28.0, 28.0, 28.0, 28.0, 28.0, 28.0,
			-1.0, -1.0, -1.0, -1.0, -1.0, -1.0,
			1.0, 1.0, 1.0, 1.0, 1.0, 1.0,
			0.0, 0.0, 0.0, 0.0,
			-100.0, 100.0, 100.0, -100.0,
			-100.0, -100.0, 100.0, 100.0 };
	// 3: 機体組み立て座標(x,y,z)
	private final int[] craftBaseX = { -140, -140, 60 };
	/**
	 * Three reference points in model space, (−140, 0, −160), (−140, 0, 0) and (60, 0, 0);
	 * angleBase rotates them and compares their heights.
	 */
	private final int[] craftBaseY = { 0, 0, 0 };
	private final int[] craftBaseZ = { -160, 0, 0 };
	/**
	 * Z distance between reference points 0 and 1, the divisor for the alphaBase slope.
	 */
	private final int craftBaseWidth = 160;
	/**
	 * X distance between reference points 1 and 2, the divisor for the ganmaBase slope.
	 */
	private final int craftBaseLength = 200;
	// >>> 引数
	// 0: 機首・機尾・左右翼端の頂点番号
	public final int headVtx = 0;
	/**
	 * Vertex 101 is the last tail-wheel point, model (−136, 10, 1).
	 */
	public final int tailVtx = 101;
	/**
	 * Wing-tip vertices: 31 is (18, 12, −160) and 35 is (18, 12, 160).
	 */
	public final int leftVtx = 31;
	public final int rightVtx = 35;
	// 1: 車輪の頂点番号
	public final int wheelLVtx = 70;
	/**
	 * With wheelLVtx above, each index is a bottom rim point: 70 is (3, ≈−29.2, −24), 82 is (3,
	 * ≈−29.2, 24) and 99 is (−142, ≈6.54, 1).
	 */
	public final int wheelRVtx = 82;
	public final int wheelTVtx = 99;
	// 2: 車輪の開始頂点・開始面
	public final int wheelStartVtx = 66;
	/**
	 * Main-wheel data run from vertex 66 (four six-point rings, 66–89) and from face 61 (faces
	 * 61–76).
	 */
	public final int wheelStartFace = 61;
	// 3: 機体底面の面番号
	public final int craftBottomFace = 26;
	// 4: 最大半径
	public final int maxR = 160;
	// 5: 機体頂点
	public Vertex[] vertices = new Vertex[allVs];
	// 6: 機体面
	public Face[] faces = new Face[Fs];
	/**
	 * Squares over vertices 102–113, built in the constructor; they are moved by VtxPos like the
	 * airframe.
	 */
	public Face xyFace, yzFace, zxFace;
	// 7: 機体の爆発中心座標
	public double explCX, explCY, explCZ;
	// >>> 機体組み立て用
	// 8: 機体組み立て線
	public Line[] lines = new Line[Ls];
	// >>> 機体形状決定用
	// 9: 機体の常時トリム
	public final double lieGanma = 0.2535211267605634;
	// 10: 機体カラー
	public int[] col = new int[Fs];
	/**
	 * Per-face red, green and blue components, each 0–255, which the constructor packs into col.
	 */
	private int[] craftColR = new int[Fs];
	private int[] craftColG = new int[Fs];
	private int[] craftColB = new int[Fs];
	// 最も低い頂点
	public int lowestVtxNo;
	/**
	 * Holds a reference to the shared Vertex, so reading it later gives that vertex's current rx,
	 * ry and rz, not a snapshot.
	 */
	public Vertex lowestVtx;
	// 翼の面・線
	public int wingLFace, wingRFace;
	/**
	 * Left and right wing front faces are 39 and 41; faces 40 and 42 hold the same quads with
	 * reversed winding.
	 */
	public int wingLLine, wingRLine;
	/**
	 * Lines per wing: wingLLine and wingRLine each start a run of wingLs = 3 lines, 58–60 and
	 * 61–63.
	 */
	public int wingLs;

	// 9: プロペラモデルカラー
	public final int propCol = 0xDDDDFF;
	// 10: プロペラ
	public int propFs = 8, propVs = 6;
	// 11: プロペラモデル座標
	private final int[] mdlPropX = {
			0, -1, 1, 0, -1, 1 };
	private final int[] mdlPropY = {
			2, 0, -1, -2, 0, 1 };
	/**
	 * Blade tips sit at Z = ±28 and hub points at Y = ±2, relative to the hub, so two blades of
	 * two triangles each come out of the six points.
	 */
	private final int[] mdlPropZ = {
			0, 28, 28, 0, -28, -28 };
	// 12: プロペラ頂点
	private Vertex[] propVertices = new Vertex[propVs];
	// 13: プロペラ面
	public Face[] propFaces = new Face[propFs];
	// 14: モデル回転中心
	private final int mdlPropCX = 62;
	/**
	 * Propeller hub in craft model space; VtxPos turns it into propCX, propCY and propCZ.
	 */
	private final int mdlPropCY = 14;
	private final int mdlPropCZ = 0;
	// プロペラ中心座標
	public double propCX;
	/**
	 * World hub position written by VtxPos and added as the translation in propVtxPos and
	 * propProxyVtxPos.
	 */
	public double propCY;
	public double propCZ;
	// プロペラ回転角
	public double propAngle;
	// プロペラ当たり判定用
	// 当たり判定用面数
	public int propProxyFs = 2;
	// 点数
	public int propProxyVs = 18;
	// プロペラ当たり判定モデル座標(半径28の円を20°おきに18点)
	private final int[] mdlPropProxyX = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * Y = 28·cos θ and Z = 28·sin θ for θ = 0°, 20°, … 340°, so point 3 is (0, 14, ≈24.25); all X
	 * are 0, so the circle lies in the model YZ plane around the hub.
	 */
	private final double[] mdlPropProxyY = {
			28, 28 * Math.cos(20 * pi / 180), 28 * Math.cos(40 * pi / 180),
			28 * Math.cos(60 * pi / 180), 28 * Math.cos(80 * pi / 180), 28 * Math.cos(100 * pi / 180),
			28 * Math.cos(120 * pi / 180), 28 * Math.cos(140 * pi / 180), 28 * Math.cos(160 * pi / 180),
			-28, 28 * Math.cos(200 * pi / 180), 28 * Math.cos(220 * pi / 180),
			28 * Math.cos(240 * pi / 180), 28 * Math.cos(260 * pi / 180), 28 * Math.cos(280 * pi / 180),
			28 * Math.cos(300 * pi / 180), 28 * Math.cos(320 * pi / 180), 28 * Math.cos(340 * pi / 180) };
	private final double[] mdlPropProxyZ = {
			0, 28 * Math.sin(20 * pi / 180), 28 * Math.sin(40 * pi / 180),
			28 * Math.sin(60 * pi / 180), 28 * Math.sin(80 * pi / 180), 28 * Math.sin(100 * pi / 180),
			28 * Math.sin(120 * pi / 180), 28 * Math.sin(140 * pi / 180), 28 * Math.sin(160 * pi / 180),
			0, 28 * Math.sin(200 * pi / 180), 28 * Math.sin(220 * pi / 180),
			28 * Math.sin(240 * pi / 180), 28 * Math.sin(260 * pi / 180), 28 * Math.sin(280 * pi / 180),
			28 * Math.sin(300 * pi / 180), 28 * Math.sin(320 * pi / 180), 28 * Math.sin(340 * pi / 180) };
	// 12: プロペラ当たり判定頂点
	private Vertex[] propProxyVertices = new Vertex[propProxyVs];
	// 13: プロペラ当たり判定面
	public Face[] propProxyFaces = new Face[propProxyFs];
	// 14: モデル回転中心
	private final int mdlPropProxyCX = 62;
	/**
	 * Same point as the propeller hub (62, 14, 0).
	 */
	private final int mdlPropProxyCY = 14;
	private final int mdlPropProxyCZ = 0;

	/**
	 * Builds all geometry once, in a set order: colors first because panel faces copy col[0], then
	 * vertex objects, then faces and lines that keep references to those vertices so later
	 * position updates need no rebuilding.
	 */
	public Craft() {

		// >>> 10: 機体カラー(面ごとのRGB成分)
		// 0~14
		for (int i = 0; i < 15; i++) {
			// Faces 0–14, the nose group and the first cockpit face, get (0, 109, 165).
			craftColR[i] = 0;
			craftColG[i] = 109;
			craftColB[i] = 165;
		}
		// 15~22
		for (int i = 15; i < 23; i++) {
			// Faces 15–22 of the cockpit group get the light (155, 224, 255).
			craftColR[i] = 155;
			craftColG[i] = 224;
			craftColB[i] = 255;
		}
		// 23~38
		for (int i = 23; i < 39; i++) {
			craftColR[i] = 0;
			craftColG[i] = 109;
			craftColB[i] = 165;
		}
		// 39~42
		for (int i = 39; i < 43; i++) {
			// Faces 39–48, the wings and tail surfaces, share (66, 150, 165); this loop and the
			// next set the same values.
			craftColR[i] = 66;
			craftColG[i] = 150;
			craftColB[i] = 165;
		}
		// 43~48
		for (int i = 43; i < 49; i++) {
			craftColR[i] = 66;
			craftColG[i] = 150;
			craftColB[i] = 165;
		}
		// 49~60
		for (int i = 49; i < 61; i++) {
			// Landing-leg faces 49–60.
			craftColR[i] = 0;
			craftColG[i] = 136;
			craftColB[i] = 34;
		}
		// 61~84
		for (int i = 61; i < 85; i++) {
			// Main-wheel and tail-wheel faces 61–84.
			craftColR[i] = 68;
			craftColG[i] = 34;
			craftColB[i] = 34;
		}
		// RGBを合成して面の色にする
		for (int i = 0; i < Fs; i++) {
			// Packs 0xRRGGBB, so (0, 109, 165) becomes 0x006DA5; a component outside 0–255 would
			// spill into the neighbouring byte.
			col[i] = craftColR[i] << 16 | craftColG[i] << 8 | craftColB[i];
		}

		// >>> 11: 機体頂点配列
		for (int i = 0; i < allVs; i++) {
			// Covers the 12 reference-plane vertices 102–113 beyond the Vs = 102 airframe
			// vertices.
			vertices[i] = new Vertex();
		}

		// >>> 12: 機体面配列
		// 機首
		faces[0] = new Face(vertices[0], vertices[1], vertices[2], vertices[3],
				vertices[4], vertices[5],
				vertices[6]);
		// Face 0 above is the heptagon of ring vertices 0–6 at X = 60, whose normal propVtxPos
		// uses as the spin axis; faces 1–13 join that ring to the X = 40 ring, vertices 7–15.
		faces[1] = new Face(vertices[0], vertices[7], vertices[1]);
		faces[2] = new Face(vertices[1], vertices[7], vertices[8]);
		faces[3] = new Face(vertices[1], vertices[8], vertices[9]);
		faces[4] = new Face(vertices[1], vertices[9], vertices[10], vertices[2]);
		faces[5] = new Face(vertices[2], vertices[10], vertices[11]);
		faces[6] = new Face(vertices[2], vertices[11], vertices[3]);
		faces[7] = new Face(vertices[3], vertices[11], vertices[12], vertices[4]);
		faces[8] = new Face(vertices[4], vertices[12], vertices[5]);
		faces[9] = new Face(vertices[5], vertices[12], vertices[13]);
		faces[10] = new Face(vertices[6], vertices[5], vertices[13], vertices[14]);
		faces[11] = new Face(vertices[6], vertices[14], vertices[15]);
		faces[12] = new Face(vertices[6], vertices[15], vertices[7]);
		faces[13] = new Face(vertices[6], vertices[7], vertices[0]);
		// 操縦席
		faces[14] = new Face(vertices[27], vertices[28], vertices[29],
				vertices[26]);
		// The N − 1 and later N − 2 index expressions evaluate to consecutive slots 15 through 62,
		// so together with the plain indices every face 0–84 is filled without gaps.
		faces[16 - 1] = new Face(vertices[15], vertices[28], vertices[7]);
		faces[17 - 1] = new Face(vertices[7], vertices[28], vertices[27]);
		faces[18 - 1] = new Face(vertices[8], vertices[7], vertices[27]);
		faces[19 - 1] = new Face(vertices[27], vertices[26], vertices[17],
				vertices[8]);
		faces[20 - 1] = new Face(vertices[29], vertices[28], vertices[15],
				vertices[24]);
		faces[21 - 1] = new Face(vertices[26], vertices[29], vertices[16]);
		faces[22 - 1] = new Face(vertices[16], vertices[17], vertices[26]);
		faces[23 - 1] = new Face(vertices[16], vertices[29], vertices[24]);
		faces[24 - 1] = new Face(vertices[9], vertices[8], vertices[17], vertices[18]);
		faces[25 - 1] = new Face(vertices[9], vertices[18], vertices[19], vertices[10]);
		faces[26 - 1] = new Face(vertices[10], vertices[19], vertices[20],
				vertices[11]);
		// Face 26 is the flat underside at Y = 0 between X = 40 and X = −40, the index held in
		// craftBottomFace.
		faces[27 - 1] = new Face(vertices[12], vertices[11], vertices[20],
				vertices[21]);
		faces[28 - 1] = new Face(vertices[21], vertices[22], vertices[13], vertices[12]);
		faces[29 - 1] = new Face(vertices[22], vertices[23], vertices[14], vertices[13]);
		faces[30 - 1] = new Face(vertices[23], vertices[24], vertices[15], vertices[14]);
		// Faces 30–38 fan the X = −40 ring, vertices 16–24, to the tail point 25 at X = −140.
		faces[31 - 1] = new Face(vertices[16], vertices[24], vertices[25]);
		faces[32 - 1] = new Face(vertices[16], vertices[25], vertices[17]);
		faces[33 - 1] = new Face(vertices[17], vertices[25], vertices[18]);
		faces[34 - 1] = new Face(vertices[18], vertices[25], vertices[19]);
		faces[35 - 1] = new Face(vertices[19], vertices[25], vertices[20]);
		faces[36 - 1] = new Face(vertices[20], vertices[25], vertices[21]);
		faces[37 - 1] = new Face(vertices[21], vertices[25], vertices[22]);
		faces[38 - 1] = new Face(vertices[22], vertices[25], vertices[23]);
		faces[39 - 1] = new Face(vertices[23], vertices[25], vertices[24]);
		// 翼左
		faces[40 - 1] = new Face(vertices[30], vertices[31], vertices[32], vertices[33]);
		faces[41 - 1] = new Face(vertices[33], vertices[32], vertices[31], vertices[30]);
		wingLFace = 39;
		// 翼右
		faces[42 - 1] = new Face(vertices[34], vertices[35], vertices[36], vertices[37]);
		faces[43 - 1] = new Face(vertices[37], vertices[36], vertices[35], vertices[34]);
		wingRFace = 41;
		// 垂直尾翼
		faces[44 - 1] = new Face(vertices[38], vertices[39], vertices[40], vertices[41]);
		faces[45 - 1] = new Face(vertices[41], vertices[40], vertices[39], vertices[38]);
		// 水平尾翼左
		faces[46 - 1] = new Face(vertices[42], vertices[43], vertices[44], vertices[45]);
		faces[47 - 1] = new Face(vertices[45], vertices[44], vertices[43], vertices[42]);
		// 水平尾翼右
		faces[48 - 1] = new Face(vertices[46], vertices[47], vertices[48], vertices[49]);
		faces[49 - 1] = new Face(vertices[49], vertices[48], vertices[47], vertices[46]);
		// 着陸脚
		faces[50 - 1] = new Face(vertices[50], vertices[51], vertices[54]);
		faces[51 - 1] = new Face(vertices[51], vertices[55], vertices[54]);
		faces[52 - 1] = new Face(vertices[51], vertices[52], vertices[56], vertices[55]);
		faces[53 - 1] = new Face(vertices[52], vertices[53], vertices[57]);
		faces[54 - 1] = new Face(vertices[52], vertices[57], vertices[56]);
		faces[55 - 1] = new Face(vertices[53], vertices[50], vertices[54], vertices[57]);
		faces[56 - 1] = new Face(vertices[59], vertices[58], vertices[62]);
		faces[57 - 1] = new Face(vertices[59], vertices[62], vertices[63]);
		faces[58 - 1] = new Face(vertices[60], vertices[59], vertices[63], vertices[64]);
		faces[59 - 1] = new Face(vertices[61], vertices[60], vertices[65]);
		faces[60 - 1] = new Face(vertices[60], vertices[64], vertices[65]);
		faces[62 - 2] = new Face(vertices[58], vertices[61], vertices[65], vertices[62]);
		// 車輪左
		faces[63 - 2] = new Face(vertices[71], vertices[70], vertices[69],
				vertices[68], vertices[67], vertices[66]);
		faces[64 - 2] = new Face(vertices[72], vertices[73], vertices[74],
				vertices[75], vertices[76], vertices[77]);
		faces[63] = new Face(vertices[66], vertices[67], vertices[73], vertices[72]);
		faces[64] = new Face(vertices[67], vertices[68], vertices[74], vertices[73]);
		faces[65] = new Face(vertices[68], vertices[69], vertices[75], vertices[74]);
		faces[66] = new Face(vertices[69], vertices[70], vertices[76], vertices[75]);
		faces[67] = new Face(vertices[70], vertices[71], vertices[77], vertices[76]);
		faces[68] = new Face(vertices[71], vertices[66], vertices[72], vertices[77]);
		// 車輪右
		faces[69] = new Face(vertices[78], vertices[79], vertices[80], vertices[81],
				vertices[82], vertices[83]);
		faces[70] = new Face(vertices[89], vertices[88], vertices[87], vertices[86],
				vertices[85], vertices[84]);
		faces[71] = new Face(vertices[84], vertices[85], vertices[79], vertices[78]);
		faces[72] = new Face(vertices[85], vertices[86], vertices[80], vertices[79]);
		faces[73] = new Face(vertices[86], vertices[87], vertices[81], vertices[80]);
		faces[74] = new Face(vertices[87], vertices[88], vertices[82], vertices[81]);
		faces[75] = new Face(vertices[88], vertices[89], vertices[83], vertices[82]);
		faces[76] = new Face(vertices[89], vertices[84], vertices[78], vertices[83]);
		// 尾輪
		faces[77] = new Face(vertices[101], vertices[100], vertices[99], vertices[98],
				vertices[97],
				vertices[96]);
		faces[78] = new Face(vertices[90], vertices[91], vertices[92], vertices[93],
				vertices[94], vertices[95]);
		faces[79] = new Face(vertices[96], vertices[97], vertices[91], vertices[90]);
		faces[80] = new Face(vertices[97], vertices[98], vertices[92], vertices[91]);
		faces[81] = new Face(vertices[98], vertices[99], vertices[93], vertices[92]);
		faces[82] = new Face(vertices[99], vertices[100], vertices[94], vertices[93]);
		faces[83] = new Face(vertices[100], vertices[101], vertices[95], vertices[94]);
		faces[84] = new Face(vertices[101], vertices[96], vertices[90], vertices[95]);

		// Vertices 102–113 form three 200-by-200 squares, in the model XY, YZ and ZX planes in
		// that order.
		xyFace = new Face(vertices[102], vertices[103], vertices[104],
				vertices[105]);
		yzFace = new Face(vertices[106], vertices[107], vertices[108], vertices[109]);
		zxFace = new Face(vertices[110], vertices[111], vertices[112],
				vertices[113]);

		// >>> 13: 機体組み立て線
		for (int i = 0; i < 6; i++) {
			lines[i] = new Line(vertices[i], vertices[i + 1]);
		}
		lines[6] = new Line(vertices[6], vertices[0]);
		lines[7] = new Line(vertices[0], vertices[7]);
		lines[8] = new Line(vertices[7], vertices[1]);
		lines[9] = new Line(vertices[1], vertices[8]);
		lines[10] = new Line(vertices[1], vertices[9]);
		lines[11] = new Line(vertices[2], vertices[10]);
		lines[12] = new Line(vertices[2], vertices[11]);
		lines[13] = new Line(vertices[3], vertices[11]);
		lines[14] = new Line(vertices[4], vertices[12]);
		lines[15] = new Line(vertices[5], vertices[12]);
		lines[16] = new Line(vertices[5], vertices[13]);
		lines[17] = new Line(vertices[6], vertices[14]);
		lines[18] = new Line(vertices[6], vertices[15]);
		lines[19] = new Line(vertices[6], vertices[7]);
		for (int i = 7; i < 15; i++) {
			lines[i + 13] = new Line(vertices[i], vertices[i + 1]);
		}
		lines[28] = new Line(vertices[15], vertices[7]);
		lines[29] = new Line(vertices[8], vertices[27]);
		lines[30] = new Line(vertices[7], vertices[27]);
		lines[31] = new Line(vertices[7], vertices[28]);
		lines[32] = new Line(vertices[15], vertices[28]);
		lines[33] = new Line(vertices[27], vertices[28]);
		lines[34] = new Line(vertices[26], vertices[27]);
		for (int i = 8; i < 16; i++) {
			lines[i + 27] = new Line(vertices[i + 9], vertices[i]);
		}
		lines[43] = new Line(vertices[29], vertices[28]);
		lines[44] = new Line(vertices[17], vertices[26]);
		lines[45] = new Line(vertices[16], vertices[26]);
		lines[46] = new Line(vertices[16], vertices[29]);
		lines[47] = new Line(vertices[24], vertices[29]);
		lines[48] = new Line(vertices[26], vertices[29]);
		for (int i = 16; i < 24; i++) {
			lines[i + 33] = new Line(vertices[i], vertices[i + 1]);
		}
		lines[57] = new Line(vertices[24], vertices[16]);
		// 翼左
		wingLs = 4 - 1;
		for (int i = 30; i < 33; i++) {
			lines[i + 28] = new Line(vertices[i], vertices[i + 1]);
		}
		wingLLine = 58;
		// 翼右
		for (int i = 34; i < 37; i++) {
			lines[i + 27] = new Line(vertices[i], vertices[i + 1]);
		}
		wingRLine = 61;
		// 尾部
		for (int i = 16; i < 25; i++) {
			lines[i + 48] = new Line(vertices[i], vertices[25]);
		}
		// 垂直尾翼
		for (int i = 38; i < 41; i++) {
			lines[i + 35] = new Line(vertices[i], vertices[i + 1]);
		}
		// 水平尾翼左
		for (int i = 42; i < 45; i++) {
			lines[i + 34] = new Line(vertices[i], vertices[i + 1]);
		}
		// 水平尾翼右
		for (int i = 46; i < 49; i++) {
			lines[i + 33] = new Line(vertices[i], vertices[i + 1]);
		}
		// 着陸脚
		lines[82] = new Line(vertices[50], vertices[54]);
		lines[83] = new Line(vertices[51], vertices[55]);
		lines[84] = new Line(vertices[52], vertices[56]);
		lines[85] = new Line(vertices[53], vertices[57]);
		for (int i = 54; i < 57; i++) {
			lines[i + 32] = new Line(vertices[i], vertices[i + 1]);
		}
		lines[89] = new Line(vertices[57], vertices[54]);
		lines[90] = new Line(vertices[58], vertices[62]);
		lines[91] = new Line(vertices[59], vertices[63]);
		lines[92] = new Line(vertices[60], vertices[64]);
		lines[93] = new Line(vertices[61], vertices[65]);
		for (int i = 62; i < 65; i++) {
			lines[i + 32] = new Line(vertices[i], vertices[i + 1]);
		}
		lines[97] = new Line(vertices[65], vertices[62]);

		// >>> プロペラ
		for (int i = 0; i < propVs; i++) {
			propVertices[i] = new Vertex();
		}

		// Faces 0–3 and 4–7 are the same four triangles with reversed winding, so each blade has a
		// face on both sides.
		propFaces[0] = new Face(propVertices[0], propVertices[1], propVertices[2]);
		propFaces[1] = new Face(propVertices[0], propVertices[2], propVertices[3]);
		propFaces[2] = new Face(propVertices[0], propVertices[3], propVertices[5]);
		propFaces[3] = new Face(propVertices[3], propVertices[4], propVertices[5]);
		propFaces[4] = new Face(propVertices[0], propVertices[2], propVertices[1]);
		propFaces[5] = new Face(propVertices[0], propVertices[3], propVertices[2]);
		propFaces[6] = new Face(propVertices[0], propVertices[5], propVertices[3]);
		propFaces[7] = new Face(propVertices[3], propVertices[5], propVertices[4]);

		// >>> プロペラ当たり判定モデル
		// プロペラ当たり判定頂点
		for (int i = 0; i < propProxyVs; i++) {
			propProxyVertices[i] = new Vertex();
		}
		// プロペラ当たり判定面(表・裏)
		propProxyFaces[0] = new Face(propProxyVertices[0], propProxyVertices[1],
				propProxyVertices[2],
				propProxyVertices[3], propProxyVertices[4], propProxyVertices[5],
				propProxyVertices[6],
				propProxyVertices[7], propProxyVertices[8], propProxyVertices[9],
				propProxyVertices[10],
				propProxyVertices[11], propProxyVertices[12], propProxyVertices[13],
				propProxyVertices[14],
				propProxyVertices[15], propProxyVertices[16], propProxyVertices[17]);
		// Back side of the hit disk: the same 18 points as face 0 in reverse order.
		propProxyFaces[1] = new Face(propProxyVertices[17], propProxyVertices[16],
				propProxyVertices[15],
				propProxyVertices[14], propProxyVertices[13], propProxyVertices[12],
				propProxyVertices[11],
				propProxyVertices[10], propProxyVertices[9], propProxyVertices[8],
				propProxyVertices[7],
				propProxyVertices[6], propProxyVertices[5], propProxyVertices[4],
				propProxyVertices[3],
				propProxyVertices[2], propProxyVertices[1], propProxyVertices[0]);

		// パネル
		for (int i = 0; i < pnlVs; i++) {
			pnlVertices[i] = new Vertex();
		}
		for (int i = 0; i < pnlFs; i++) {
			// Faces 0–10 reuse col[0], the packed nose color 0x006DA5, which is why the face
			// colors are computed before this loop.
			if (i < 11) {
				pnlCol[i] = col[0];
				pnlRay[i] = 80;
			} else if (i > 10 && i < 17) {
				// Faces 11–12, 13–14 and 15–16 get three dark colors, all with pnlRay 0.
				if (i < 13) {
					pnlCol[i] = 0x332211;
				} else if (i < 15) {
					pnlCol[i] = 0x222211;
				} else {
					pnlCol[i] = 0x441122;
				}
				pnlRay[i] = 0;
			} else if (i == 17 || i == 18 || i == 19
					|| i == 38 || i == 40 || (i > 47)) {
				// Faces 17, 18, 19, 38, 40, 48 and 49; 48 and 49 are the only indices above 47.
				pnlCol[i] = 0x335544;
				pnlRay[i] = 80;
			} else if (i == 39) {
				// Only face 39 takes this branch; faces 20–37 and 41–47 fall through to the last
				// one.
				pnlCol[i] = 0x223333;
				pnlRay[i] = 0;
			} else {
				pnlCol[i] = 0x556666;
				pnlRay[i] = 80;
			}
		}
		pnlFaces[0] = new Face(pnlVertices[0], pnlVertices[1], pnlVertices[14]);
		pnlFaces[1] = new Face(pnlVertices[1], pnlVertices[13], pnlVertices[14]);
		pnlFaces[2] = new Face(pnlVertices[1], pnlVertices[12], pnlVertices[13]);
		pnlFaces[3] = new Face(pnlVertices[1], pnlVertices[2], pnlVertices[12]);
		pnlFaces[4] = new Face(pnlVertices[2], pnlVertices[11], pnlVertices[12]);
		pnlFaces[5] = new Face(pnlVertices[2], pnlVertices[3], pnlVertices[10],
				pnlVertices[11]);
		pnlFaces[6] = new Face(pnlVertices[3], pnlVertices[9], pnlVertices[10]);
		pnlFaces[7] = new Face(pnlVertices[3], pnlVertices[4], pnlVertices[9]);
		pnlFaces[8] = new Face(pnlVertices[4], pnlVertices[7], pnlVertices[9]);
		pnlFaces[9] = new Face(pnlVertices[4], pnlVertices[6], pnlVertices[7]);
		pnlFaces[10] = new Face(pnlVertices[4], pnlVertices[5], pnlVertices[6]);
		pnlFaces[11] = new Face(pnlVertices[14], pnlVertices[48], pnlVertices[49],
				pnlVertices[50]);
		pnlFaces[12] = new Face(pnlVertices[6], pnlVertices[53], pnlVertices[52],
				pnlVertices[51]);
		pnlFaces[13] = new Face(pnlVertices[54], pnlVertices[48], pnlVertices[24],
				pnlVertices[22]);
		pnlFaces[14] = new Face(pnlVertices[51], pnlVertices[58], pnlVertices[21],
				pnlVertices[16]);
		pnlFaces[15] = new Face(pnlVertices[48], pnlVertices[54], pnlVertices[55],
				pnlVertices[49]);
		pnlFaces[16] = new Face(pnlVertices[58], pnlVertices[51], pnlVertices[52],
				pnlVertices[59]);
		pnlFaces[17] = new Face(pnlVertices[55], pnlVertices[54], pnlVertices[22],
				pnlVertices[33], pnlVertices[57], pnlVertices[56]);
		pnlFaces[18] = new Face(pnlVertices[58], pnlVertices[59], pnlVertices[60],
				pnlVertices[61],
				pnlVertices[32], pnlVertices[21]);
		pnlFaces[19] = new Face(pnlVertices[11], pnlVertices[10], pnlVertices[39],
				pnlVertices[38]);
		pnlFaces[20] = new Face(pnlVertices[10], pnlVertices[40], pnlVertices[39]);
		pnlFaces[21] = new Face(pnlVertices[10], pnlVertices[9], pnlVertices[40]);
		pnlFaces[22] = new Face(pnlVertices[9], pnlVertices[41], pnlVertices[40]);
		pnlFaces[23] = new Face(pnlVertices[9], pnlVertices[8], pnlVertices[41]);
		pnlFaces[24] = new Face(pnlVertices[8], pnlVertices[42], pnlVertices[41]);
		pnlFaces[25] = new Face(pnlVertices[8], pnlVertices[7], pnlVertices[43],
				pnlVertices[42]);
		pnlFaces[26] = new Face(pnlVertices[7], pnlVertices[15], pnlVertices[26],
				pnlVertices[43]);
		pnlFaces[27] = new Face(pnlVertices[15], pnlVertices[16], pnlVertices[27],
				pnlVertices[26]);
		pnlFaces[28] = new Face(pnlVertices[16], pnlVertices[17], pnlVertices[28],
				pnlVertices[27]);
		pnlFaces[29] = new Face(pnlVertices[17], pnlVertices[18], pnlVertices[29],
				pnlVertices[28]);
		pnlFaces[30] = new Face(pnlVertices[18], pnlVertices[19], pnlVertices[30],
				pnlVertices[29]);
		pnlFaces[31] = new Face(pnlVertices[19], pnlVertices[20], pnlVertices[31],
				pnlVertices[30]);
		pnlFaces[32] = new Face(pnlVertices[20], pnlVertices[21], pnlVertices[32],
				pnlVertices[31]);
		pnlFaces[33] = new Face(pnlVertices[22], pnlVertices[23], pnlVertices[34],
				pnlVertices[33]);
		pnlFaces[34] = new Face(pnlVertices[23], pnlVertices[24], pnlVertices[35],
				pnlVertices[34]);
		pnlFaces[35] = new Face(pnlVertices[24], pnlVertices[25], pnlVertices[36],
				pnlVertices[35]);
		pnlFaces[36] = new Face(pnlVertices[25], pnlVertices[13], pnlVertices[37],
				pnlVertices[36]);
		pnlFaces[37] = new Face(pnlVertices[13], pnlVertices[12], pnlVertices[11],
				pnlVertices[38],
				pnlVertices[37]);
		pnlFaces[38] = new Face(pnlVertices[38], pnlVertices[39], pnlVertices[32],
				pnlVertices[33]);
		pnlFaces[39] = new Face(pnlVertices[39], pnlVertices[40], pnlVertices[41],
				pnlVertices[42],
				pnlVertices[29], pnlVertices[30], pnlVertices[31], pnlVertices[32]);
		pnlFaces[40] = new Face(pnlVertices[26], pnlVertices[27], pnlVertices[28],
				pnlVertices[29],
				pnlVertices[42], pnlVertices[43]);
		pnlFaces[41] = new Face(pnlVertices[37], pnlVertices[38], pnlVertices[45],
				pnlVertices[44]);
		pnlFaces[42] = new Face(pnlVertices[38], pnlVertices[33], pnlVertices[46],
				pnlVertices[45]);
		pnlFaces[43] = new Face(pnlVertices[33], pnlVertices[34], pnlVertices[47],
				pnlVertices[46]);
		pnlFaces[44] = new Face(pnlVertices[34], pnlVertices[35], pnlVertices[47]);
		pnlFaces[45] = new Face(pnlVertices[44], pnlVertices[47], pnlVertices[35],
				pnlVertices[36]);
		pnlFaces[46] = new Face(pnlVertices[36], pnlVertices[37], pnlVertices[44]);
		pnlFaces[47] = new Face(pnlVertices[44], pnlVertices[45], pnlVertices[46],
				pnlVertices[47]);
		pnlFaces[48] = new Face(pnlVertices[33], pnlVertices[32], pnlVertices[61],
				pnlVertices[57]);
		pnlFaces[49] = new Face(pnlVertices[57], pnlVertices[61], pnlVertices[60],
				pnlVertices[56]);

		// 着陸装置
		for (int i = 0; i < ggVs; i++) {
			// Gear vertices start with no position; ggVtxPos fills them.
			ggVertices[i] = new Vertex();
		}
		// 0x44, 0xffff88 and 0xff00 unpack to (0, 0, 68), (255, 255, 136) and (0, 255, 0).
		ggCol[0] = 0x44;
		ggCol[1] = 0xffff88;
		ggCol[2] = 0xff00;
		// Each gear face is a quad over its own four vertices: 0–3, 4–7 and 8–11.
		ggFaces[0] = new Face(ggVertices[0], ggVertices[1], ggVertices[2],
				ggVertices[3]);
		ggFaces[1] = new Face(ggVertices[4], ggVertices[5], ggVertices[6],
				ggVertices[7]);
		ggFaces[2] = new Face(ggVertices[8], ggVertices[9], ggVertices[10],
				ggVertices[11]);
	}

	/**
	 * Places all 114 airframe vertices and the propeller hub in world space, then finds the lowest
	 * of the first Vs = 102. The matrix turns each point about model X by alphaSum, then about Z
	 * by ganmaSum, then about vertical Y by the angle whose cosine and sine are vecX and −vecZ,
	 * and adds (CX, CY, CZ). Example: with ganmaSum = π/2 and the rest zero, nose vertex 0 (60,
	 * 20, 0) lands at (−20, 60, 0) plus the center. Posture and the vec fields must be current
	 * first.
	 */
	public void VtxPos() {

		// >>> 機体X,Y,Z座標←機体モデル座標を姿勢で回転し中心へ移動
		double s1 = sinAlpha;
		double c1 = cosAlpha;
		double s2 = -vecZ; // Math.sin(beta);
		double c2 = vecX; // Math.cos(beta);
		double s3 = sinGanma;
		double c3 = cosGanma;
		// ry never uses s2 or c2, so the turn about Y leaves heights unchanged and the
		// lowest-vertex result depends only on alphaSum and ganmaSum.
		for (int i = 0; i < allVs; i++) {
			vertices[i].rx = mdlCraftX[i] * c2 * c3 + mdlCraftY[i] * (-c1 * c2 * s3 + s1 * s2)
					+ mdlCraftZ[i] * (s1 * c2 * s3 + c1 * s2) + CX;
			vertices[i].ry = mdlCraftX[i] * s3 + mdlCraftY[i] * (c1 * c3) + mdlCraftZ[i] * (-s1 * c3) + CY;
			vertices[i].rz = mdlCraftX[i] * (-s2 * c3) + mdlCraftY[i] * (c1 * s2 * s3 + s1 * c2)
					+ mdlCraftZ[i] * (-s1 * s2 * s3 + c1 * c2) + CZ;
		}
		{
			// Same matrix applied to the hub (62, 14, 0); propVtxPos later adds the blade offsets
			// to this point.
			propCX = mdlPropCX * c2 * c3 + mdlPropCY * (-c1 * c2 * s3 + s1 * s2) + mdlPropCZ * (s1 * c2 * s3 + c1 * s2) + CX;
			propCY = mdlPropCX * s3 + mdlPropCY * (c1 * c3) + mdlPropCZ * (-s1 * c3) + CY;
			propCZ = mdlPropCX * (-s2 * c3) + mdlPropCY * (c1 * s2 * s3 + s1 * c2) + mdlPropCZ * (-s1 * s2 * s3 + c1 * c2) + CZ;
		}

		// 最も低い頂点を求める
		lowestVtx = vertices[0];
		lowestVtxNo = 0;
		// Only a strictly lower ry replaces the candidate, so on ties the lower index wins;
		// stopping at Vs keeps the reference-plane vertices 102–113 out.
		for (int i = 1; i < Vs; i++) {
			if (vertices[i].ry < lowestVtx.ry) {
				lowestVtx = vertices[i];
				lowestVtxNo = i;
			}
		}

	}

	/**
	 * Turns an offset (cx, cy, cz) in model space into a world point in explCX, explCY and explCZ,
	 * using the same three rotations as VtxPos but with sines and cosines computed here from
	 * alphaSum, beta and ganmaSum, then adding the center. A zero offset gives the center itself;
	 * with all angles zero, (10, 0, 0) gives (CX + 10, CY, CZ).
	 */
	public void explPos(double cx, double cy, double cz) {

		double sinA = Math.sin(alphaSum);
		double cosA = Math.cos(alphaSum);
		double sinB = Math.sin(beta);
		double cosB = Math.cos(beta);
		double sinC = Math.sin(ganmaSum);
		double cosC = Math.cos(ganmaSum);

		// Like VtxPos, the Y row has no beta term, since the turn about the vertical does not
		// change height.
		explCY = cx * (sinC) + cy * (cosA * cosC) + cz * (-sinA * cosC) + CY;
		explCX = cx * cosB * cosC + cy * (-cosA * cosB * sinC + sinA * sinB)
				+ cz * (sinA * cosB * sinC + cosA * sinB) + CX;
		explCZ = cx * (-sinB * cosC) + cy * (cosA * sinB * sinC + sinA * cosB)
				+ cz * (-sinA * sinB * sinC + cosA * cosB) + CZ;
	}

	// 最も低い頂点の位置を保ったまま機体中心を求める
	public void CenterPos() {

		double s1 = sinAlpha;
		double c1 = cosAlpha;
		double s2 = -vecZ; // Math.sin(beta);
		double c2 = vecX; // Math.cos(beta);
		double s3 = sinGanma;
		double c3 = cosGanma;
		// Subtracts the rotated model offset of vertex vn from its stored world position, so the
		// next VtxPos puts that vertex back where it was; Posture with new angles, then this, then
		// VtxPos pivots the craft about its lowest point. Example: all angles zero, vertex 70,
		// model (3, ≈−29.2, −24), at world (103, ≈−29.2, −24) gives center (100, 0, 0). lowestVtx
		// is null until VtxPos has run once.
		int vn = lowestVtxNo;
		CX = lowestVtx.rx - (mdlCraftX[vn] * c2 * c3 + mdlCraftY[vn] * (-c1 * c2 * s3 + s1 * s2)
				+ mdlCraftZ[vn] * (s1 * c2 * s3 + c1 * s2));
		CY = lowestVtx.ry - (mdlCraftX[vn] * s3 + mdlCraftY[vn] * (c1 * c3) + mdlCraftZ[vn] * (-s1 * c3));
		CZ = lowestVtx.rz - (mdlCraftX[vn] * (-s2 * c3) + mdlCraftY[vn] * (c1 * s2 * s3 + s1 * c2)
				+ mdlCraftZ[vn] * (-s1 * s2 * s3 + c1 * c2));

	}

	/**
	 * Positions the six propeller vertices: each blade offset is turned by the craft attitude
	 * (alphaSum, beta, ganmaSum), then spun by propAngle about the axis (faces[0].nx, ny, nz),
	 * then moved to the hub computed by VtxPos. The spin uses the axis–angle rotation formula,
	 * which treats the axis as unit length. The nose face normal is read as stored at call time,
	 * so it and the hub must already match the current pose.
	 */
	public void propVtxPos() {

		double sinA2 = Math.sin(alphaSum);
		double cosA2 = Math.cos(alphaSum);
		double sinB = Math.sin(beta);
		double cosB = Math.cos(beta);
		double sinC2 = Math.sin(ganmaSum);
		double cosC2 = Math.cos(ganmaSum);
		double sinP = Math.sin(propAngle);
		double cosP = Math.cos(propAngle);
		// 回転軸は機首面の法線
		double x_ = faces[0].nx;
		double y_ = faces[0].ny;
		double z_ = faces[0].nz;

		for (int i = 0; i < propVs; i++) {

			double rx = mdlPropX[i] * cosB * cosC2 + mdlPropY[i] * (-cosA2 * cosB * sinC2 + sinA2 * sinB)
					+ mdlPropZ[i] * (sinA2 * cosB * sinC2 + cosA2 * sinB);
			double ry = mdlPropX[i] * sinC2 + mdlPropY[i] * (cosA2 * cosC2) + mdlPropZ[i] * (-sinA2 * cosC2);
			double rz = mdlPropX[i] * (-sinB * cosC2) + mdlPropY[i] * (cosA2 * sinB * sinC2 + sinA2 * cosB)
					+ mdlPropZ[i] * (-sinA2 * sinB * sinC2 + cosA2 * cosB);

			// 任意軸まわりの回転
			double rxr = rx * (cosP + (1 - cosP) * x_ * x_) + ry * ((1 - cosP) * y_ * x_ - sinP * z_) + rz * ((1 - cosP) * z_ * x_ + sinP * y_);
			// With propAngle = 0 these rows reduce to the identity; with axis (1, 0, 0), propAngle
			// = π/2 and level attitude, blade tip (0, 0, 28) becomes (0, −28, 0).
			double ryr = rx * ((1 - cosP) * x_ * y_ + sinP * z_) + ry * (cosP + (1 - cosP) * y_ * y_) + rz * ((1 - cosP) * z_ * y_ - sinP * x_);
			double rzr = rx * ((1 - cosP) * x_ * z_ - sinP * y_) + ry * ((1 - cosP) * y_ * z_ + sinP * x_) + rz * (cosP + (1 - cosP) * z_ * z_);

			// The rotated values are offsets from the hub, because the propeller model arrays are
			// centered on it.
			propVertices[i].rx = rxr + propCX;
			propVertices[i].ry = ryr + propCY;
			propVertices[i].rz = rzr + propCZ;

		}

	}

	/**
	 * Moves the 18-point hit circle the same way as propVtxPos: attitude, then spin about the nose
	 * face normal, then the hub offset propCX, propCY and propCZ. The spin angle is negated, so at
	 * propAngle = π/2 the circle turns by −π/2.
	 */
	public void propProxyVtxPos() {

		double sinA2 = Math.sin(alphaSum);
		double cosA2 = Math.cos(alphaSum);
		double sinB = Math.sin(beta);
		double cosB = Math.cos(beta);
		double sinC2 = Math.sin(ganmaSum);
		double cosC2 = Math.cos(ganmaSum);
		// sin(−a) = −sin(a) while the cosine is unchanged, so only the sinP terms flip direction
		// relative to the blades.
		double sinP = Math.sin(-propAngle);
		double cosP = Math.cos(-propAngle);
		double x_ = faces[0].nx;
		double y_ = faces[0].ny;
		double z_ = faces[0].nz;

		for (int i = 0; i < propProxyVs; i++) {

			double rx = mdlPropProxyX[i] * cosB * cosC2 + mdlPropProxyY[i] * (-cosA2 * cosB * sinC2 + sinA2 * sinB)
					+ mdlPropProxyZ[i] * (sinA2 * cosB * sinC2 + cosA2 * sinB);
			double ry = mdlPropProxyX[i] * sinC2 + mdlPropProxyY[i] * (cosA2 * cosC2) + mdlPropProxyZ[i] * (-sinA2 * cosC2);
			double rz = mdlPropProxyX[i] * (-sinB * cosC2) + mdlPropProxyY[i] * (cosA2 * sinB * sinC2 + sinA2 * cosB)
					+ mdlPropProxyZ[i] * (-sinA2 * sinB * sinC2 + cosA2 * cosB);

			double rxr = rx * (cosP + (1 - cosP) * x_ * x_) + ry * ((1 - cosP) * y_ * x_ - sinP * z_) + rz * ((1 - cosP) * z_ * x_ + sinP * y_);
			double ryr = rx * ((1 - cosP) * x_ * y_ + sinP * z_) + ry * (cosP + (1 - cosP) * y_ * y_) + rz * ((1 - cosP) * z_ * y_ - sinP * x_);
			double rzr = rx * ((1 - cosP) * x_ * z_ - sinP * y_) + ry * ((1 - cosP) * y_ * z_ + sinP * x_) + rz * (cosP + (1 - cosP) * z_ * z_);

			propProxyVertices[i].rx = rxr + propCX;
			propProxyVertices[i].ry = ryr + propCY;
			propProxyVertices[i].rz = rzr + propCZ;

		}

	}

	/**
	 * Places the 62 panel vertices with the same cached rotation and center as VtxPos, so panel
	 * and airframe line up only when both run after the same Posture and center update.
	 */
	public void pnlVtxPos() {

		double s1 = sinAlpha;
		double c1 = cosAlpha;
		double s2 = -vecZ; // Math.sin(beta);
		double c2 = vecX; // Math.cos(beta);
		double s3 = sinGanma;
		double c3 = cosGanma;

		for (int i = 0; i < pnlVs; i++) {

			pnlVertices[i].rx = mdlPnlX[i] * c2 * c3 + mdlPnlY[i] * (-c1 * c2 * s3 + s1 * s2)
					+ mdlPnlZ[i] * (s1 * c2 * s3 + c1 * s2) + CX;
			pnlVertices[i].ry = mdlPnlX[i] * s3 + mdlPnlY[i] * (c1 * c3) + mdlPnlZ[i] * (-s1 * c3) + CY;
			pnlVertices[i].rz = mdlPnlX[i] * (-s2 * c3) + mdlPnlY[i] * (c1 * s2 * s3 + s1 * c2)
					+ mdlPnlZ[i] * (-s1 * s2 * s3 + c1 * c2) + CZ;

		}

	}

	/**
	 * Places the 12 gear vertices the same way; mdlGGY is read on every call, so changes other
	 * code makes to that public array show on the next call.
	 */
	public void ggVtxPos() {

		double s1 = sinAlpha;
		double c1 = cosAlpha;
		double s2 = -vecZ; // Math.sin(beta);
		double c2 = vecX; // Math.cos(beta);
		double s3 = sinGanma;
		double c3 = cosGanma;

		for (int i = 0; i < ggVs; i++) {

			ggVertices[i].rx = mdlGGX[i] * c2 * c3 + mdlGGY[i] * (-c1 * c2 * s3 + s1 * s2)
					+ mdlGGZ[i] * (s1 * c2 * s3 + c1 * s2) + CX;
			ggVertices[i].ry = mdlGGX[i] * s3 + mdlGGY[i] * (c1 * c3) + mdlGGZ[i] * (-s1 * c3) + CY;
			ggVertices[i].rz = mdlGGX[i] * (-s2 * c3) + mdlGGY[i] * (c1 * s2 * s3 + s1 * c2)
					+ mdlGGZ[i] * (-s1 * s2 * s3 + c1 * c2) + CZ;

		}

	}

	// 接地面の向きから基準角を求める
	public void angleBase(double alphaRelative, double ganmaRelative, double x, double y, double z) {
		// Scratch arrays for the three reference points, allocated on each call.
		double[] turnedY = new double[3];
		double[] px = new double[3];
		double[] py = new double[3];
		double[] pz = new double[3];

		// alphaRelative turns the points about Y and ganmaRelative about Z in the px, py and pz
		// rows below.
		double sinA2 = Math.sin(alphaRelative);
		double cosA2 = Math.cos(alphaRelative);
		double sinC2 = Math.sin(ganmaRelative);
		double cosC2 = Math.cos(ganmaRelative);
		// The spin about (x, y, z) is beta minus alphaRelative, wrapped once into [−π, π].
		double betaI = corrAngle180(beta - alphaRelative);
		double sinB = Math.sin(betaI);
		double cosB = Math.cos(betaI);

		for (int i = 0; i < 3; i++) {
			// Turns each point about Z by ganmaRelative, then about Y by alphaRelative; craftBaseY
			// is all zero, so its terms add nothing with the current tables.
			px[i] = (craftBaseX[i] * cosA2 * cosC2 + craftBaseY[i] * (-cosA2 * sinC2) + craftBaseZ[i] * sinA2);
			py[i] = (craftBaseX[i] * sinC2 + craftBaseY[i] * cosC2);
			pz[i] = (craftBaseX[i] * (-sinA2 * cosC2) + craftBaseY[i] * (sinA2 * sinC2) + craftBaseZ[i] * cosA2);
			// 軸(x,y,z)まわりに回転した後のY成分
			turnedY[i] = px[i] * ((1 - cosB) * x * y + sinB * z) + py[i] * (cosB + (1 - cosB) * y * y)
					+ pz[i] * ((1 - cosB) * z * y - sinB * x);
		}
		// A height difference divided by the known separation is the sine of the slope; Math.asin
		// gives NaN if the ratio leaves [−1, 1]. Example: ganmaRelative = 0.1 and alphaRelative =
		// beta = 0 give turnedY = (−140·sin 0.1, −140·sin 0.1, 60·sin 0.1), so alphaBase = 0 and
		// ganmaBase = asin(200·sin 0.1 / 200) = 0.1.
		alphaBase = Math.asin((turnedY[0] - turnedY[1]) / craftBaseWidth);
		ganmaBase = Math.asin((turnedY[2] - turnedY[1]) / craftBaseLength);
		// Refreshes the sums and cached trigonometry so the new base angles apply before any
		// vertex update.
		Posture();

	}

	// 1: 機体現在角度
	public void Posture() {
		// Wrapping comes after adding the base, so alpha = 3.0 with alphaBase = 0.5 gives 3.5 − 2π
		// ≈ −2.78.
		alphaSum = corrAngle180(alpha + alphaBase);
		cosAlpha = Math.cos(alphaSum);
		sinAlpha = Math.sin(alphaSum);
		isAlphaReverse = abs(alphaSum) > (pi / 2);
		ganmaSum = corrAngle180(ganma + ganmaBase);
		cosGanma = Math.cos(ganmaSum);
		sinGanma = Math.sin(ganmaSum);
		isGanmaReverse = abs(ganmaSum) > (pi / 2);
		isReverse = isAlphaReverse ^ isGanmaReverse;
	}

	/**
	 * Shifts an angle by one full turn toward zero when it lies outside [−π, π]; one shift is
	 * enough for inputs within [−3π, 3π]. For example 4.0 becomes 4.0 − 2π ≈ −2.28, while larger
	 * magnitudes come back still out of range; π and −π are returned unchanged.
	 */
	private double corrAngle180(double angle) {
		if (angle > Math.PI) {
			return angle - Math.PI * 2;
		} else if (angle < -Math.PI) {
			return angle + Math.PI * 2;
		} else {
			return angle;
		}
	}

	/**
	 * Integer.MIN_VALUE has no positive counterpart, so negating it returns it unchanged.
	 */
	private static final int abs(final int sourceX) {
		return sourceX > 0 ? sourceX : -sourceX;
	}

	/**
	 * −0.0 maps to 0.0 and NaN stays NaN, since neither compares greater than zero.
	 */
	private static final double abs(final double sourceX) {
		return sourceX > 0 ? sourceX : -sourceX;
	}

}
