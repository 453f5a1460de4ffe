/**
 * 直方体のデータ
 */
public class Box {

	private final double pi = Math.PI;

	////////////////
	// サイズ
	////////////////
	/** 幅 */
	public int boxW;

	/** 高さ */
	public int boxH;

	/** 奥行 */
	public int boxD;

	/** 面の数の合計 */
	public int FsSum;

	////////////////
	// 各面の頂点座標
	////////////////
	/** 各面の頂点のＸ座標 */
	private int mdlX[][] = new int [6][];

	/** 各面の頂点のＹ座標 */
	private int mdlY[][] = new int [6][];

	/** 各面の頂点のＺ座標 */
	private int mdlZ[][] = new int [6][];

	////////////////
	// 描画に必要な3Dデータ
	////////////////
	/** 各面の頂点の数 */
	public int[] Vs = new int[6];

	/** 各面の格子の数 */
	public int[] Fs = new int[6];

	/** vertex */
	public Vertex[][] vertices = new Vertex[6][];

	/** faces */
	public Face[][] faces = new Face[6][];

	/** center位置 */
	public double CX;
	/**
	 * Together with CX and CZ, this is the world-space translation that vtxPos adds after it
	 * rotates each model coordinate.
	 */
	public double CY;
	public double CZ;

	/** rotate */
	public double beta;

	/** 半径 */
	public double radius;

	/** 各面の中心点 */
	public double[][][] faceCenter = new double[6][][];

	////////////////
	// クリック判定用データ
	////////////////
	public final int mVs = 8;
	/**
	 * These are the corner and face counts of the single eight-corner, six-quad outline used for
	 * click tests, which does not depend on the grid subdivision.
	 */
	public final int mFs = 6;

	/**
	 * These are model-space corner coordinates centred on the origin; the constructor fills them
	 * once and vtxPos rotates and translates them into mVertices.
	 */
	private int[] mMdlX = new int[mVs];
	private int[] mMdlY = new int[mVs];
	private int[] mMdlZ = new int[mVs];

	public Vertex[] mVertices = new Vertex[mVs];

	/**
	 * Entry k covers the same side as grid face k, so mFaces[0] lies at Z = -boxD/2, mFaces[2] at
	 * X = -boxW/2 and mFaces[4] at Y = boxH/2.
	 */
	public Face[] mFaces = new Face[mFs];

	/**
	 * vtxPos refreshes each outline face centre here, but only for sides whose visible flag is
	 * set.
	 */
	public double[][] mFaceCenter = new double[mFs][3];

	////////////////
	// 色の指定
	////////////////
	public int[][] col = new int[6][];

	/**
	 * A side's colour table is built only when its paint flag is set, with one entry per model
	 * unit: rows run along the side's vertical edge and columns along its horizontal edge.
	 */
	public int[][][] objCol = new int[6][][];

	/**
	 * A side whose flag is false gets no grid arrays and a cell count of zero, and vtxPos skips
	 * it.
	 */
	public boolean[] visible = new boolean[6];
	public boolean[] paintMethod = new boolean[6];
	/**
	 * This holds the constructor's paint flags unchanged, while paintMethod is public and may be
	 * altered.
	 */
	public boolean[] iniPaintMethod = new boolean[6];

	//////////////
	// 格子の基準点
	//////////////
	private int[] objW = new int[6];
	/**
	 * These are the row and column counts of objCol in model units: height by width for sides 0
	 * and 1, height by depth for sides 2 and 3, and depth by width for sides 4 and 5.
	 */
	private int[] objH = new int[6];
	/**
	 * vtxPos sets each side's world-space origin corner here from the outline corners.
	 */
	public double[][] objP = new double[6][3];
	/**
	 * These are world-space edge vectors from objP across the side's full horizontal extent
	 * (objVecH) and full vertical extent (objVecV), recomputed on every vtxPos call.
	 */
	public double[][] objVecH = new double[6][3];
	public double[][] objVecV = new double[6][3];

	//////////////
	// 繰り返し周期
	//////////////
	private final int span = 100;

	/**
	 * コンストラクタ
	 */
	public Box(int w, int h, int d,
				double cx, double cy, double cz, double beta,
				int[] sideCol, boolean[] visi, boolean[] paintSides, int[][][] paintPatterns) {

		// Sizes are in model units. Integer halving drops one unit from an odd size, so a width of
		// 251 spans -125 to 125.
		boxW = w;
		boxH = h;
		boxD = d;

		// center位置
		CX = cx;
		CY = cy;
		CZ = cz;

		// 角度
		this.beta = beta;

		// 半径
		radius = Math.sqrt(boxW/2.0 * boxW/2.0 + boxD/2.0 * boxD/2.0);

		// 面の指定
		for (int i=0; i<6; i++) {
			// Each of the three input arrays must hold at least six entries.
			visible[i] = visi[i];

			paintMethod[i] = paintSides[i];
			iniPaintMethod[i] = paintSides[i];
		}

		// Vertex
		for (int i=0; i<mVs; i++) {
			// The outline corners are created once here and afterwards only moved by vtxPos, so
			// the mFaces built from them below stay attached to the current positions.
			mVertices[i] = new Vertex();
		}

		//////////////
		// モデル面のデータ
		//////////////
		mMdlX[0] = mMdlX[1] = mMdlX[4] = mMdlX[5] = -boxW/2;
		// The corners are laid out as follows: 0-3 on the top (Y = boxH/2) and 4-7 beneath them in
		// the same order; 0, 3, 4 and 7 lie at +Z, and 0, 1, 4 and 5 at -X.
		mMdlX[2] = mMdlX[3] = mMdlX[6] = mMdlX[7] = boxW/2;
		mMdlY[0] = mMdlY[1] = mMdlY[2] = mMdlY[3] = boxH/2;
		mMdlY[4] = mMdlY[5] = mMdlY[6] = mMdlY[7] = -boxH/2;
		mMdlZ[0] = mMdlZ[3] = mMdlZ[4] = mMdlZ[7] = boxD/2;
		mMdlZ[1] = mMdlZ[2] = mMdlZ[5] = mMdlZ[6] = -boxD/2;

		mFaces[0] = new Face(mVertices[1], mVertices[5], mVertices[6], mVertices[2]);
		mFaces[1] = new Face(mVertices[0], mVertices[3], mVertices[7], mVertices[4]);
		mFaces[2] = new Face(mVertices[0], mVertices[4], mVertices[5], mVertices[1]);
		mFaces[3] = new Face(mVertices[3], mVertices[2], mVertices[6], mVertices[7]);
		mFaces[4] = new Face(mVertices[0], mVertices[1], mVertices[2], mVertices[3]);
		mFaces[5] = new Face(mVertices[7], mVertices[6], mVertices[5], mVertices[4]);

		// Cells per edge are rounded up, so a remainder gets a narrower last cell; boxW = 250
		// gives nW = 3, with cells 100, 100 and 50 wide.
		int nW = boxW/span;
		if (boxW%span > 0) nW++;
		int nH = boxH/span;
		if (boxH%span > 0) nH++;
		int nD = boxD/span;
		if (boxD%span > 0) nD++;

		// XY面
		Vs[0] = (nW+1) * (nH+1);
		Vs[1] = (nW+1) * (nH+1);
		// YZ面
		Vs[2] = (nH+1) * (nD+1);
		Vs[3] = (nH+1) * (nD+1);
		// XZ面
		Vs[4] = (nW+1) * (nD+1);
		Vs[5] = (nW+1) * (nD+1);

		// A grid of n by m cells needs (n+1)(m+1) vertices; for example, 250 by 120 gives 3 by 2
		// cells and 12 vertices.
		Fs[0] = nW * nH;
		Fs[1] = nW * nH;
		Fs[2] = nH * nD;
		Fs[3] = nH * nD;
		Fs[4] = nW * nD;
		Fs[5] = nW * nD;

		// Cell counts of hidden sides drop to zero, so FsSum and any loop bounded by Fs see none
		// of their cells; Vs is left unchanged, but no vertex arrays are built for those sides.
		for (int k=0; k<6; k++) {
			if (!visible[k]) Fs[k] = 0;
		}

		// This accumulates the total cell count across visible sides, adding to it in each side's
		// block below.
		FsSum = 0;

		// XY面
		if (visible[0]) {
			// Vertex and cell arrays are row-major: vertex (row j, column i) sits at (nW+1)*j+i
			// and cell (j, i) at nW*j+i.
			vertices[0] = new Vertex[Vs[0]];
			faces[0] = new Face[Fs[0]];
			faceCenter[0] = new double[Fs[0]][3];

			mdlX[0] = new int[Vs[0]];
			mdlY[0] = new int[Vs[0]];
			mdlZ[0] = new int[Vs[0]];

			col[0] = new int[Fs[0]];

			for (int i=0; i<Vs[0]; i++) vertices[0][i] = new Vertex();

			//////////////////////////
			// Z = -boxD/2
			//////////////////////////

			//全体を-X方向、-Y方向の順に描く。

			// 面の描画
			for (int j=0; j<nH; j++) {
				for (int i=0; i<nW; i++) {

					// Each cell links the four vertices at its corners, top-left, top-right,
					// bottom-right and bottom-left in grid order, so neighbouring cells share
					// Vertex objects and move together.
					faces[0][nW*j+i] = new Face(
						vertices[0][(nW+1)*j+i],
						vertices[0][(nW+1)*j+i+1],
						vertices[0][(nW+1)*(j+1)+i+1],
						vertices[0][(nW+1)*(j+1)+i]
					);

					col[0][nW*j+i] = sideCol[0];

					// Inner columns step span units from the +X edge, and the row's end column is
					// pinned below; with boxW = 250 the X values are 125, 25, -75 and then -125.
					mdlX[0][(nW+1)*j+i] = boxW/2 - span*i;
					mdlY[0][(nW+1)*j+i] = boxH/2 - span*j;
					mdlZ[0][(nW+1)*j+i] = -boxD/2;

				}

				// 余った隙間
				mdlX[0][(nW+1)*j+nW] = -boxW/2;
				// Pinning the end column to the edge, rather than stepping it, keeps the side
				// exactly as wide as the box when boxW is not a multiple of span.
				mdlY[0][(nW+1)*j+nW] = boxH/2 - span*j;
				mdlZ[0][(nW+1)*j+nW] = -boxD/2;
			}

			// For the same reason, the bottom row is placed at -boxH/2 rather than at boxH/2 -
			// span*nH.
			for (int i=0; i<nW; i++) {
				mdlX[0][(nW+1)*nH+i] = boxW/2 - span*i;
				mdlY[0][(nW+1)*nH+i] = -boxH/2;
				mdlZ[0][(nW+1)*nH+i] = -boxD/2;
			}

			// 余った隙間
			mdlX[0][(nW+1)*nH+nW] = -boxW/2;
			mdlY[0][(nW+1)*nH+nW] = -boxH/2;
			mdlZ[0][(nW+1)*nH+nW] = -boxD/2;

			// 描画方式の指定があれば
			if (paintMethod[0]) {
				// The colour table is allocated only when painting is requested for this side.
				objH[0] = boxH;
				objW[0] = boxW;

				objCol[0] = new int[objH[0]][objW[0]];

				// The pattern is tiled: t wraps at the end of pattern row k and restarts at each
				// table row, and k wraps after the last pattern row. For example, rows {1,2,3} and
				// {4,5} over a 5-wide table give 1,2,3,1,2 and then 4,5,4,5,4, then repeat. Every
				// pattern row must be non-empty, or the indexing throws.
				for (int j=0, k=0; j<objH[0]; j++) {
					for (int i=0, t=0; i<objW[0]; i++) {
						objCol[0][j][i] = paintPatterns[0][k][t];
						t++;
						if (t >= paintPatterns[0][k].length) t = 0;
					}
					k++;
					if (k >= paintPatterns[0].length) k = 0;
				}
			}

			// Fs[0] is still nW*nH here, because this block only runs when the side is visible.
			FsSum += Fs[0];
		}

		// 裏のXY面
		if (visible[1]) {
			vertices[1] = new Vertex[Vs[1]];
			faces[1] = new Face[Fs[1]];
			faceCenter[1] = new double[Fs[1]][3];

			mdlX[1] = new int[Vs[1]];
			mdlY[1] = new int[Vs[1]];
			mdlZ[1] = new int[Vs[1]];

			col[1] = new int[Fs[1]];

			for (int i=0; i<Vs[1]; i++) vertices[1][i] = new Vertex();

			//////////////////////////
			// Z = boxD/2
			//////////////////////////

			//全体を+X方向、-Y方向の順に描く。

			// 面の描画
			for (int j=0; j<nH; j++) {
				for (int i=0; i<nW; i++) {
					faces[1][nW*j+i] = new Face(
						vertices[1][(nW+1)*j+i],
						vertices[1][(nW+1)*j+i+1],
						vertices[1][(nW+1)*(j+1)+i+1],
						vertices[1][(nW+1)*(j+1)+i]
					);

					col[1][nW*j+i] = sideCol[1];

					// Side 1 sits at Z = +boxD/2 with its columns running from -X toward +X, so
					// its first vertex is a different corner from side 0's.
					mdlX[1][(nW+1)*j+i] = -boxW/2 + span*i;
					mdlY[1][(nW+1)*j+i] = boxH/2 - span*j;
					mdlZ[1][(nW+1)*j+i] = boxD/2;
				}

				// 余った隙間
				mdlX[1][(nW+1)*j+nW] = boxW/2;
				mdlY[1][(nW+1)*j+nW] = boxH/2 - span*j;
				mdlZ[1][(nW+1)*j+nW] = boxD/2;
			}

			for (int i=0; i<nW; i++) {
				mdlX[1][(nW+1)*nH+i] = -boxW/2 + span*i;
				mdlY[1][(nW+1)*nH+i] = -boxH/2;
				mdlZ[1][(nW+1)*nH+i] = boxD/2;
			}

			// 余った隙間
			mdlX[1][(nW+1)*nH+nW] = boxW/2;
			mdlY[1][(nW+1)*nH+nW] = -boxH/2;
			mdlZ[1][(nW+1)*nH+nW] = boxD/2;

			// 描画方式の指定があれば
			if (paintMethod[1]) {
				objH[1] = boxH;
				objW[1] = boxW;

				objCol[1] = new int[objH[1]][objW[1]];

				for (int j=0, k=0; j<objH[1]; j++) {
					for (int i=0, t=0; i<objW[1]; i++) {
						objCol[1][j][i] = paintPatterns[1][k][t];
						t++;
						if (t >= paintPatterns[1][k].length) t = 0;
					}
					k++;
					if (k >= paintPatterns[1].length) k = 0;
				}
			}

			FsSum += Fs[1];
		}

		// YZ面
		if (visible[2]) {
			vertices[2] = new Vertex[Vs[2]];
			faces[2] = new Face[Fs[2]];
			faceCenter[2] = new double[Fs[2]][3];

			mdlX[2] = new int[Vs[2]];
			mdlY[2] = new int[Vs[2]];
			mdlZ[2] = new int[Vs[2]];

			col[2] = new int[Fs[2]];

			//最初に全体の形を描く
			for (int i=0; i<Vs[2]; i++) vertices[2][i] = new Vertex();

			//////////////////////////
			// X = -boxW/2
			//////////////////////////

			//全体を+Z方向、-Y方向の順に描く。

			// 面の描画
			for (int j=0; j<nH; j++) {
				for (int i=0; i<nD; i++) {
					faces[2][nD*j+i] = new Face(
						vertices[2][(nD+1)*j+i],
						vertices[2][(nD+1)*j+i+1],
						vertices[2][(nD+1)*(j+1)+i+1],
						vertices[2][(nD+1)*(j+1)+i]
					);

					col[2][nD*j+i] = sideCol[2];

					// Side 2 at X = -boxW/2 uses depth for its columns, stepping from -Z, so its
					// row widths are nD+1 vertices and nD cells.
					mdlX[2][(nD+1)*j+i] = -boxW/2;
					mdlY[2][(nD+1)*j+i] = boxH/2 - span*j;
					mdlZ[2][(nD+1)*j+i] = -boxD/2 + span*i;
				}

				// 余った隙間
				mdlX[2][(nD+1)*j+nD] = -boxW/2;
				mdlY[2][(nD+1)*j+nD] = boxH/2 - span*j;
				mdlZ[2][(nD+1)*j+nD] = boxD/2;
			}

			for (int i=0; i<nD; i++) {
				mdlX[2][(nD+1)*nH+i] = -boxW/2;
				mdlY[2][(nD+1)*nH+i] = -boxH/2;
				mdlZ[2][(nD+1)*nH+i] = -boxD/2 + span*i;
			}

			// 余った隙間
			mdlX[2][(nD+1)*nH+nD] = -boxW/2;
			mdlY[2][(nD+1)*nH+nD] = -boxH/2;
			mdlZ[2][(nD+1)*nH+nD] = boxD/2;

			// 描画方式の指定があれば
			if (paintMethod[2]) {
				objH[2] = boxH;
				objW[2] = boxD;

				objCol[2] = new int[objH[2]][objW[2]];

				for (int j=0, k=0; j<objH[2]; j++) {
					for (int i=0, t=0; i<objW[2]; i++) {
						objCol[2][j][i] = paintPatterns[2][k][t];
						t++;
						if (t >= paintPatterns[2][k].length) t = 0;
					}
					k++;
					if (k >= paintPatterns[2].length) k = 0;
				}
			}

			FsSum += Fs[2];
		}

		// 裏のYZ面
		if (visible[3]) {
			vertices[3] = new Vertex[Vs[3]];
			faces[3] = new Face[Fs[3]];
			faceCenter[3] = new double[Fs[3]][3];

			mdlX[3] = new int[Vs[3]];
			mdlY[3] = new int[Vs[3]];
			mdlZ[3] = new int[Vs[3]];

			col[3] = new int[Fs[3]];

			//最初に全体の形を描く
			for (int i=0; i<Vs[3]; i++) vertices[3][i] = new Vertex();

			//////////////////////////
			// X = boxW/2
			//////////////////////////

			//全体を-Z方向、-Y方向の順に描く。

			// 面の描画
			for (int j=0; j<nH; j++) {
				for (int i=0; i<nD; i++) {
					faces[3][nD*j+i] = new Face(
						vertices[3][(nD+1)*j+i],
						vertices[3][(nD+1)*j+i+1],
						vertices[3][(nD+1)*(j+1)+i+1],
						vertices[3][(nD+1)*(j+1)+i]
					);

					col[3][nD*j+i] = sideCol[3];

					// Side 3 at X = +boxW/2 steps its columns from +Z toward -Z.
					mdlX[3][(nD+1)*j+i] = boxW/2;
					mdlY[3][(nD+1)*j+i] = boxH/2 - span*j;
					mdlZ[3][(nD+1)*j+i] = boxD/2 - span*i;
				}

				// 余った隙間
				mdlX[3][(nD+1)*j+nD] = boxW/2;
				mdlY[3][(nD+1)*j+nD] = boxH/2 - span*j;
				mdlZ[3][(nD+1)*j+nD] = -boxD/2;
			}

			for (int i=0; i<nD; i++) {
				mdlX[3][(nD+1)*nH+i] = boxW/2;
				mdlY[3][(nD+1)*nH+i] = -boxH/2;
				mdlZ[3][(nD+1)*nH+i] = boxD/2 - span*i;
			}

			// 余った隙間
			mdlX[3][(nD+1)*nH+nD] = boxW/2;
			mdlY[3][(nD+1)*nH+nD] = -boxH/2;
			mdlZ[3][(nD+1)*nH+nD] = -boxD/2;

			// 描画方式の指定があれば
			if (paintMethod[3]) {
				objH[3] = boxH;
				objW[3] = boxD;

				objCol[3] = new int[objH[3]][objW[3]];

				for (int j=0, k=0; j<objH[3]; j++) {
					for (int i=0, t=0; i<objW[3]; i++) {
						objCol[3][j][i] = paintPatterns[3][k][t];
						t++;
						if (t >= paintPatterns[3][k].length) t = 0;
					}
					k++;
					if (k >= paintPatterns[3].length) k = 0;
				}
			}

			FsSum += Fs[3];
		}

		// ZX面
		if (visible[4]) {
			vertices[4] = new Vertex[Vs[4]];
			faces[4] = new Face[Fs[4]];
			faceCenter[4] = new double[Fs[4]][3];

			//最初に全体の形を描く
			for (int i=0; i<Vs[4]; i++) vertices[4][i] = new Vertex();

			mdlX[4] = new int[Vs[4]];
			mdlY[4] = new int[Vs[4]];
			mdlZ[4] = new int[Vs[4]];

			col[4] = new int[Fs[4]];

			//////////////////////////
			// Y = boxH/2
			//////////////////////////

			//全体を+X方向、+Z方向の順に描く。

			// 面の描画
			for (int j=0; j<nD; j++) {
				for (int i=0; i<nW; i++) {
					faces[4][nW*j+i] = new Face(
						vertices[4][(nW+1)*j+i],
						vertices[4][(nW+1)*j+i+1],
						vertices[4][(nW+1)*(j+1)+i+1],
						vertices[4][(nW+1)*(j+1)+i]
					);

					col[4][nW*j+i] = sideCol[4];

					// Sides 4 and 5 have nD rows along Z and nW columns along X, with rows
					// stepping from -Z toward +Z.
					mdlX[4][(nW+1)*j+i] = -boxW/2 + span*i;
					mdlY[4][(nW+1)*j+i] = boxH/2;
					mdlZ[4][(nW+1)*j+i] = -boxD/2 + span*j;
				}

				// 余った隙間
				mdlX[4][(nW+1)*j+nW] = boxW/2;
				mdlY[4][(nW+1)*j+nW] = boxH/2;
				mdlZ[4][(nW+1)*j+nW] = -boxD/2 + span*j;
			}

			for (int i=0; i<nW; i++) {
				mdlX[4][(nW+1)*nD+i] = -boxW/2 + span*i;
				mdlY[4][(nW+1)*nD+i] = boxH/2;
				mdlZ[4][(nW+1)*nD+i] = boxD/2;
			}

			// 余った隙間
			mdlX[4][(nW+1)*nD+nW] = boxW/2;
			mdlY[4][(nW+1)*nD+nW] = boxH/2;
			mdlZ[4][(nW+1)*nD+nW] = boxD/2;

			// 描画方式の指定があれば
			if (paintMethod[4]) {
				// The top's colour table has depth rows and width columns, matching objVecV along
				// Z and objVecH along X.
				objH[4] = boxD;
				objW[4] = boxW;

				objCol[4] = new int[objH[4]][objW[4]];

				for (int j=0, k=0; j<objH[4]; j++) {
					for (int i=0, t=0; i<objW[4]; i++) {
						objCol[4][j][i] = paintPatterns[4][k][t];
						t++;
						if (t >= paintPatterns[4][k].length) t = 0;
					}
					k++;
					if (k >= paintPatterns[4].length) k = 0;
				}
			}

			FsSum += Fs[4];
		}

		//裏のXZ面
		if (visible[5]) {
			vertices[5] = new Vertex[Vs[5]];
			faces[5] = new Face[Fs[5]];
			faceCenter[5] = new double[Fs[5]][3];

			//最初に全体の形を描く
			for (int i=0; i<Vs[5]; i++) vertices[5][i] = new Vertex();

			mdlX[5] = new int[Vs[5]];
			mdlY[5] = new int[Vs[5]];
			mdlZ[5] = new int[Vs[5]];

			col[5] = new int[Fs[5]];

			//////////////////////////
			// Y = -boxH/2,
			//////////////////////////

			//全体を-X方向、+Z方向の順に描く。

			// 面の描画
			for (int j=0; j<nD; j++) {
				for (int i=0; i<nW; i++) {
					faces[5][nW*j+i] = new Face(
						vertices[5][(nW+1)*j+i],
						vertices[5][(nW+1)*j+i+1],
						vertices[5][(nW+1)*(j+1)+i+1],
						vertices[5][(nW+1)*(j+1)+i]
					);

					col[5][nW*j+i] = sideCol[5];

					// Side 5 on the bottom runs its columns from +X toward -X.
					mdlX[5][(nW+1)*j+i] = boxW/2 - span*i;
					mdlY[5][(nW+1)*j+i] = -boxH/2;
					mdlZ[5][(nW+1)*j+i] = -boxD/2 + span*j;
				}

				// 余った隙間
				mdlX[5][(nW+1)*j+nW] = -boxW/2;
				mdlY[5][(nW+1)*j+nW] = -boxH/2;
				mdlZ[5][(nW+1)*j+nW] = -boxD/2 + span*j;
			}

			for (int i=0; i<nW; i++) {
				mdlX[5][(nW+1)*nD+i] = boxW/2 - span*i;
				mdlY[5][(nW+1)*nD+i] = -boxH/2;
				mdlZ[5][(nW+1)*nD+i] = boxD/2;
			}

			// 余った隙間
			mdlX[5][(nW+1)*nD+nW] = -boxW/2;
			mdlY[5][(nW+1)*nD+nW] = -boxH/2;
			mdlZ[5][(nW+1)*nD+nW] = boxD/2;

			// 描画方式の指定があれば
			if (paintMethod[5]) {
				objH[5] = boxD;
				objW[5] = boxW;

				objCol[5] = new int[objH[5]][objW[5]];

				for (int j=0, k=0; j<objH[5]; j++) {
					for (int i=0, t=0; i<objW[5]; i++) {
						objCol[5][j][i] = paintPatterns[5][k][t];
						t++;
						if (t >= paintPatterns[5][k].length) t = 0;
					}
					k++;
					if (k >= paintPatterns[5].length) k = 0;
				}
			}

			FsSum += Fs[5];
		}

		// This must run last, because it reads every array built above to fill world positions,
		// normals, centres and paint vectors; it must be called again after CX, CY, CZ or beta
		// change.
		vtxPos();

	}

	/**
	 * vertex, normal, faceCenterの位置を入れる。
	 */
	public void vtxPos() {

		// Rotation is about the vertical axis through the centre: X and Z turn by beta, while Y is
		// only shifted. For example, beta = π/2 maps model point (100, 0, 0) to about (CX, CY, CZ
		// - 100).
		double sinb = Math.sin(beta);
		double cosb = Math.cos(beta);

		for (int k=0; k<6; k++) {
			// Hidden sides have no vertex arrays, so without this check the loop would dereference
			// null.
			if (visible[k]) {
				for (int i=0; i<Vs[k]; i++) {
					vertices[k][i].rx = mdlX[k][i]*cosb + mdlZ[k][i]*sinb + CX;
					vertices[k][i].ry = mdlY[k][i] + CY;
					vertices[k][i].rz = mdlX[k][i]*(-sinb) + mdlZ[k][i]*cosb + CZ;
				}
			}
		}

		// for mouse click判定
		for (int i=0; i<mVs; i++) {
			// The outline corners are moved even when sides are hidden, because the paint vectors
			// below read all eight.
			mVertices[i].rx = mMdlX[i]*cosb + mMdlZ[i]*sinb + CX;
			mVertices[i].ry = mMdlY[i] + CY;
			mVertices[i].rz = mMdlX[i]*(-sinb) + mMdlZ[i]*cosb + CZ;
		}

		// normal
		for (int k=0; k<6; k++) {
			if (visible[k]) {
				for (int i=0; i<Fs[k]; i++) {
					// This runs only after every vertex has moved, since the faces hold the same
					// Vertex objects updated above.
					faces[k][i].setFaceNormal();
					faceCenter[k][i] = faces[k][i].getFaceCenter();
				}
				// A hidden side's outline face is also skipped, so its mFaceCenter entry keeps
				// whatever value it held before.
				mFaces[k].setFaceNormal();
				mFaceCenter[k] = mFaces[k].getFaceCenter();
			}
		}

		// paint定数
		objP[0][0] = mVertices[2].rx;
		// The origin corners are 2, 0, 1, 3, 1 and 4 for sides 0 to 5, read after all outline
		// corners have moved.
		objP[0][1] = mVertices[2].ry;
		objP[0][2] = mVertices[2].rz;
		objP[1][0] = mVertices[0].rx;
		objP[1][1] = mVertices[0].ry;
		objP[1][2] = mVertices[0].rz;
		objP[2][0] = mVertices[1].rx;
		objP[2][1] = mVertices[1].ry;
		objP[2][2] = mVertices[1].rz;
		objP[3][0] = mVertices[3].rx;
		objP[3][1] = mVertices[3].ry;
		objP[3][2] = mVertices[3].rz;
		objP[4][0] = mVertices[1].rx;
		objP[4][1] = mVertices[1].ry;
		objP[4][2] = mVertices[1].rz;
		objP[5][0] = mVertices[4].rx;
		objP[5][1] = mVertices[4].ry;
		objP[5][2] = mVertices[4].rz;

		// Both vectors run from the origin corner to its two neighbours on the same side, so for
		// even sizes their lengths equal objW and objH. For side 0, corner 1 minus corner 2 has
		// length boxW and corner 6 minus corner 2 has length boxH, matching that grid's -X, -Y
		// order.
		objVecH[0][0] = mVertices[1].rx - mVertices[2].rx;
		objVecH[0][1] = mVertices[1].ry - mVertices[2].ry;
		objVecH[0][2] = mVertices[1].rz - mVertices[2].rz;
		objVecV[0][0] = mVertices[6].rx - mVertices[2].rx;
		objVecV[0][1] = mVertices[6].ry - mVertices[2].ry;
		objVecV[0][2] = mVertices[6].rz - mVertices[2].rz;
		objVecH[1][0] = mVertices[3].rx - mVertices[0].rx;
		objVecH[1][1] = mVertices[3].ry - mVertices[0].ry;
		objVecH[1][2] = mVertices[3].rz - mVertices[0].rz;
		objVecV[1][0] = mVertices[4].rx - mVertices[0].rx;
		objVecV[1][1] = mVertices[4].ry - mVertices[0].ry;
		objVecV[1][2] = mVertices[4].rz - mVertices[0].rz;
		objVecH[2][0] = mVertices[0].rx - mVertices[1].rx;
		objVecH[2][1] = mVertices[0].ry - mVertices[1].ry;
		objVecH[2][2] = mVertices[0].rz - mVertices[1].rz;
		objVecV[2][0] = mVertices[5].rx - mVertices[1].rx;
		objVecV[2][1] = mVertices[5].ry - mVertices[1].ry;
		objVecV[2][2] = mVertices[5].rz - mVertices[1].rz;
		objVecH[3][0] = mVertices[2].rx - mVertices[3].rx;
		objVecH[3][1] = mVertices[2].ry - mVertices[3].ry;
		objVecH[3][2] = mVertices[2].rz - mVertices[3].rz;
		objVecV[3][0] = mVertices[7].rx - mVertices[3].rx;
		objVecV[3][1] = mVertices[7].ry - mVertices[3].ry;
		objVecV[3][2] = mVertices[7].rz - mVertices[3].rz;
		objVecH[4][0] = mVertices[2].rx - mVertices[1].rx;
		objVecH[4][1] = mVertices[2].ry - mVertices[1].ry;
		objVecH[4][2] = mVertices[2].rz - mVertices[1].rz;
		objVecV[4][0] = mVertices[0].rx - mVertices[1].rx;
		objVecV[4][1] = mVertices[0].ry - mVertices[1].ry;
		objVecV[4][2] = mVertices[0].rz - mVertices[1].rz;
		objVecH[5][0] = mVertices[7].rx - mVertices[4].rx;
		objVecH[5][1] = mVertices[7].ry - mVertices[4].ry;
		objVecH[5][2] = mVertices[7].rz - mVertices[4].rz;
		objVecV[5][0] = mVertices[5].rx - mVertices[4].rx;
		objVecV[5][1] = mVertices[5].ry - mVertices[4].ry;
		objVecV[5][2] = mVertices[5].rz - mVertices[4].rz;
	}

}
