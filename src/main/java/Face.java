/**
 * Holds one polygon as an ordered array of shared Vertex references, with vn equal to the array
 * length, plus a unit normal in nx, ny, nz. Each constructor fixes the polygon size and stores its
 * arguments in the given order; sizes 3 to 12, 14 to 16, 18 and 20 are available. getFaceCenter
 * and setFaceNormal both read the vertices' current rx, ry, rz, so those coordinates must be set
 * first. Moving vertices later leaves nx, ny, nz stale until setFaceNormal runs again.
 */
class Face {
	//頂点の数（可変）
	public int vn;
	//頂点のリスト（可変ｎ角形）
	public Vertex[] v;
	//法線ベクトル
  public double nx, ny, nz;

	/**
	 * Argument order sets the winding: setFaceNormal uses v[0], v[1] and the last vertex, so
	 * reversing the order flips the normal.
	 */
	public Face(Vertex p1, Vertex p2, Vertex p3){
		vn = 3;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4){
		vn = 4;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5){
		vn = 5;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6){
		vn = 6;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7){
		vn = 7;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7, Vertex p8){
		vn = 8;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
		v[7] = p8;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7, Vertex p8, Vertex p9){
		vn = 9;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
		v[7] = p8;
		v[8] = p9;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7, Vertex p8, Vertex p9, Vertex p10){
		vn = 10;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
		v[7] = p8;
		v[8] = p9;
		v[9] = p10;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7, Vertex p8, Vertex p9, Vertex p10, Vertex p11){
		vn = 11;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
		v[7] = p8;
		v[8] = p9;
		v[9] = p10;
		v[10] = p11;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7, Vertex p8, Vertex p9, Vertex p10, Vertex p11, Vertex p12){
		vn = 12;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
		v[7] = p8;
		v[8] = p9;
		v[9] = p10;
		v[10] = p11;
		v[11] = p12;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7, Vertex p8, Vertex p9, Vertex p10, Vertex p11, Vertex p12, Vertex p13, Vertex p14){
		vn = 14;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
		v[7] = p8;
		v[8] = p9;
		v[9] = p10;
		v[10] = p11;
		v[11] = p12;
		v[12] = p13;
		v[13] = p14;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7, Vertex p8, Vertex p9, Vertex p10, Vertex p11, Vertex p12, Vertex p13, Vertex p14, Vertex p15){
		vn = 15;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
		v[7] = p8;
		v[8] = p9;
		v[9] = p10;
		v[10] = p11;
		v[11] = p12;
		v[12] = p13;
		v[13] = p14;
		v[14] = p15;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7, Vertex p8, Vertex p9, Vertex p10, Vertex p11, Vertex p12, Vertex p13, Vertex p14, Vertex p15, Vertex p16){
		vn = 16;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
		v[7] = p8;
		v[8] = p9;
		v[9] = p10;
		v[10] = p11;
		v[11] = p12;
		v[12] = p13;
		v[13] = p14;
		v[14] = p15;
		v[15] = p16;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7, Vertex p8, Vertex p9, Vertex p10, Vertex p11, Vertex p12, Vertex p13, Vertex p14, Vertex p15, Vertex p16, Vertex p17, Vertex p18){
		vn = 18;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
		v[7] = p8;
		v[8] = p9;
		v[9] = p10;
		v[10] = p11;
		v[11] = p12;
		v[12] = p13;
		v[13] = p14;
		v[14] = p15;
		v[15] = p16;
		v[16] = p17;
		v[17] = p18;
	}

	public Face(Vertex p1, Vertex p2, Vertex p3, Vertex p4, Vertex p5, Vertex p6, Vertex p7, Vertex p8, Vertex p9, Vertex p10, Vertex p11, Vertex p12, Vertex p13, Vertex p14, Vertex p15, Vertex p16, Vertex p17, Vertex p18, Vertex p19, Vertex p20){
		vn = 20;
		v = new Vertex[vn];
		v[0] = p1;
		v[1] = p2;
		v[2] = p3;
		v[3] = p4;
		v[4] = p5;
		v[5] = p6;
		v[6] = p7;
		v[7] = p8;
		v[8] = p9;
		v[9] = p10;
		v[10] = p11;
		v[11] = p12;
		v[12] = p13;
		v[13] = p14;
		v[14] = p15;
		v[15] = p16;
		v[16] = p17;
		v[17] = p18;
		v[18] = p19;
		v[19] = p20;
	}

	//面の中心座標(x,y,z)を取得
	double[] getFaceCenter(){
		// Returns the plain mean of the vertex coordinates, not an area-weighted centroid; each
		// term is divided by vn inside the loop, e.g. x values 0, 3, 6 with vn = 3 give 0 + 1 + 2
		// = 3.
		double[] fc = new double[3];
	  fc[0] = 0.0;
		fc[1] = 0.0;
		fc[2] = 0.0;
	  for(int p=0; p<vn; p++){
	    fc[0] += v[p].rx /vn;
	    fc[1] += v[p].ry /vn;
	    fc[2] += v[p].rz /vn;
	  }
		// A new array is built on each call, so the caller may keep it, as Hill does in
		// faceCenter.
		return fc;
	}

	// 面の法線ベクトルを取得
	public void setFaceNormal() {
		//３点以上必要
		int v_1 = vn-1;
	  //頂点0→頂点1（p→q）のベクトル
	  double x1 = v[1].rx - v[0].rx;
	  // Only v[0], v[1] and v[vn-1] enter the normal, so for a non-planar polygon the result
	  // describes the plane through those three points alone.
	  double y1 = v[1].ry - v[0].ry;
	  double z1 = v[1].rz - v[0].rz;
	  //頂点0→頂点v_1（p→s）のベクトル
		double x2 = v[v_1].rx - v[0].rx;
		// The cross product below is (v[last] − v[0]) × (v[1] − v[0]); e.g. v0 = (0,0,0), v1 =
		// (1,0,0), vlast = (0,1,0) gives n = (0,0,−1).
		double y2 = v[v_1].ry - v[0].ry;
		double z2 = v[v_1].rz - v[0].rz;
	  //外積を計算し、法線ベクトルを作る (p→s)×(p→q)
		//x座標
	  nx = (z1 * y2 - y1 * z2);
		//y座標
	  ny = (x1 * z2 - z1 * x2);
		//z座標
	  nz = (y1 * x2 - x1 * y2);
	 	// The length is zero when the three vertices are collinear or coincide, and the divisions
	 	// then give NaN components.
	 	double d = Math.sqrt(nx * nx + ny * ny + nz * nz);
		//正規化
	 	nx /= d;
	 	ny /= d;
	 	nz /= d;
	}
}
