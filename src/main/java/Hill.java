/**
 * Builds a dome-shaped terrain mesh: a cap of a sphere of radius motherR cut at polar angle fRot,
 * sampled as an apex plus depth rings of point vertices and split into triangles. The constructor
 * computes local coordinates in mdlX, mdlY and mdlZ, creates empty Vertex objects, wires faces to
 * those shared objects, and only then writes world coordinates through hlVtxPos, so each face sees
 * final positions before its normal and centre are computed. The offset puts the lowest ring at y
 * = 0 and the apex at motherR(1 − cos fRot). The remaining methods are distance and angle helpers
 * on raw coordinates.
 */
public class Hill
{
  //円周率を取得(1)
  private final double pi = Math.PI;

  //地形の頂点データ座標(mdlX, mdlY, mdlZ)を取得
  private double[] mdlX;
  private double[] mdlY;
  private double[] mdlZ;

  public int Vs;//頂点の数
  public int Fs;//三角形の面の数
  public int motherR;//母線(Hillの半径)
  public int footR;//裾野
  /**
   * Translation added to every local coordinate; CY = −motherR·cos(fRot) lowers the sphere so its
   * lowest ring lies at y = 0.
   */
  double CX;
  double CY;
  double CZ;

  Vertex[] vertices;
  Face[] faces;
  /**
   * faceCenter[i] is the centre of faces[i], and col[i] holds the colour of faces[i].
   */
  double[][] faceCenter;
  int[] col;

  //地形の生成(motherR:マザーライン,fRot:回転角度(ラジアン),depth:折り曲げ回数,point:点の数,xo,zo:座標)
  public Hill(int motherR, double fRot, int depth, int point, int xo, int zo){
    //'Y'軸は上下を表す
    Vs = point * depth+1;//頂点の数
    // E.g. point = 3, depth = 2: Vs = 7 (apex plus two rings of 3) and Fs = 3·1·2 + 3 = 9 (3 apex
    // triangles plus 6 in the band).
    Fs = point * (depth-1) * 2 + point;//三角形面の数
    this.motherR = motherR;
    // footR is the radius of the lowest ring, truncated to int.
    footR = (int)(motherR * Math.sin(fRot));
    //（配置）中心座標
    CX = xo; CY = -motherR * Math.cos(fRot); CZ = zo;

    mdlX = new double[Vs];
    mdlY = new double[Vs];
    mdlZ = new double[Vs];
    //地形のローカル頂点座標
    mdlX[0] = 0;
    mdlY[0] = motherR;//頂点座標Ｙは高さ
    mdlZ[0] = 0;

    //地形のローカル頂点座標（頂点配置の回転角、縦の頂点フレームの半径、高さ）
    double[] stepR = new double[depth];
    for(int d=0; d<depth; d++){
      // Ring d sits at polar angle (d+1)·fRot/depth from the apex, so the last ring reaches
      // exactly fRot; ring d occupies indices d·point+1 to d·point+point because index 0 is the
      // apex.
      double fHeight = (d + 1) * fRot / depth;
      stepR[d] = motherR * Math.sin(fHeight);

      for(int p=0; p<point; p++){
        //横の頂点フレーム
        mdlX[d*point+p+1] = stepR[d] * Math.cos(p * 2.0 * pi / point);//point=3なら、1周３頂点
        mdlY[d*point+p+1] = motherR * Math.cos(fHeight);
        mdlZ[d*point+p+1] = stepR[d] * Math.sin(p * 2.0 * pi / point);
      }
    }

    col = new int[Fs];
    //面の色
    for(int o=0; o<Fs; o++) col[o] = 0x99CC22;

    // Faces below store references to these same objects, so positions written later by hlVtxPos
    // are seen by every face.
    vertices = new Vertex[Vs];
    for(int j=0; j<Vs; j++) vertices[j] = new Vertex();

    //三角形の面の用意
    faces = new Face[Fs];
    //一段目（先端部）
    for(int p=0; p<point-1; p++){
      faces[p] = new Face(vertices[0], vertices[p+1], vertices[p+2]);
    }
    // Closing triangle of the apex fan, joining the last vertex of ring 0 back to its first.
    faces[point-1] = new Face(vertices[0], vertices[point], vertices[1]);

    //二段目以降
    for(int d=1; d<depth; d++){
      for(int p=0; p<point-1; p++){
        // Band d joins ring d−1 to ring d with two triangles per quad, written from index
        // point·(2d−1); for point = 3 and d = 1 this fills faces 3 to 8.
        faces[point * (2*d-1) + p*2 + 0] = new Face(vertices[(d-1) * point + 1 + p], vertices[d * point + 1 + p], vertices[d * point + 2 + p]);
        faces[point * (2*d-1) + p*2 + 1] = new Face(vertices[(d-1) * point + 1 + p], vertices[d * point + 2 + p], vertices[(d-1) * point + 2 + p]);
      }
      // The last quad of each band wraps around: vertices[d·point] is the last of ring d−1 and
      // vertices[(d+1)·point] the last of ring d.
      faces[point * (2*d+1) - 2] = new Face(vertices[d * point], vertices[(d+1) * point], vertices[d * point + 1]);
      faces[point * (2*d+1) - 1] = new Face(vertices[d * point], vertices[d * point + 1] , vertices[(d-1) * point + 1]);
    }

    //地形頂点の代入
    hlVtxPos();

    faceCenter = new double[Fs][];

    //地形の面法線ベクトル、面の重心を取得
    for(int fcno=0; fcno<Fs; fcno++){
      //面の向きを取得
    	faces[fcno].setFaceNormal();
  	  //各地形の面の中心座標を取得
      faceCenter[fcno] = faces[fcno].getFaceCenter();
    }
  }

  //頂点の配置（中心座標へ平行移動）
  private void hlVtxPos(){
    for(int p=0; p<Vs; p++){
      vertices[p].rx = mdlX[p] + CX;
      vertices[p].ry = mdlY[p] + CY;
      vertices[p].rz = mdlZ[p] + CZ;
    }
  }

  //点と平面の距離を求める
  double distanceHP(double px, double py, double pz, double[] fc, double nx, double ny, double nz) {
    // Plane through fc with normal n; dividing by the normal's length lets n have any nonzero
    // length. E.g. n = (0,1,0), fc = (0,2,0), point (5,7,1): d = −2, distance |7 − 2| = 5.
    double d = -(nx * fc[0] + ny * fc[1] + nz * fc[2]);
    return abs(px * nx + py * ny + pz * nz + d) / distancePP(nx, ny, nz);
  }

  double distanceHP(double px, double py, double pz, double[] fc, double[] fn) {
    double d = -(fn[0] * fc[0] + fn[1] * fc[1] + fn[2] * fc[2]);
    return abs(px * fn[0] + py * fn[1] + pz * fn[2] + d) / distancePP(fn[0], fn[1], fn[2]);
  }

  //点と直線の距離を求める
  double distanceLP(double[] Pvec, double[] PbasePoint, int x, int y, int z) {
    // t locates the foot of the perpendicular on the line base + t·Pvec, and the result is the
    // distance to that foot. E.g. Pvec = (1,0,0), base at the origin, point (3,4,0): t = 3, foot
    // (3,0,0), distance 4. A zero Pvec divides by zero.
    double t = (Pvec[0] * (x - PbasePoint[0]) + Pvec[1] * (y - PbasePoint[1]) + Pvec[2] * (z - PbasePoint[2])) 
        / (Pvec[0] * Pvec[0] + Pvec[1] * Pvec[1] + Pvec[2] * Pvec[2]);
    return distancePP(x - (t * Pvec[0] + PbasePoint[0]), y - (t * Pvec[1] + PbasePoint[1]), z - (t * Pvec[2] + PbasePoint[2]));
  }

  double distanceLP(double[] Pvec, double[] PbasePoint, double x, double y, double z) {
    double t = (Pvec[0] * (x - PbasePoint[0]) + Pvec[1] * (y - PbasePoint[1]) + Pvec[2] * (z - PbasePoint[2])) / (Pvec[0] * Pvec[0] + Pvec[1] * Pvec[1] + Pvec[2] * Pvec[2]);
    return distancePP(x - (t * Pvec[0] + PbasePoint[0]), y - (t * Pvec[1] + PbasePoint[1]), z - (t * Pvec[2] + PbasePoint[2]));
  }

  double distanceLP(double[] Pvec, double bpx, double bpy, double bpz, double x, double y, double z) {
    double t = (Pvec[0] * (x - bpx) + Pvec[1] * (y - bpy) + Pvec[2] * (z - bpz)) / (Pvec[0] * Pvec[0] + Pvec[1] * Pvec[1] + Pvec[2] * Pvec[2]);
    return distancePP(x - (t * Pvec[0] + bpx), y - (t * Pvec[1] + bpy), z - (t * Pvec[2] + bpz));
  }

  //点と点の距離を求める
  double distancePP(int x, int y, int z) {
    // Squares are computed in int before sqrt, so a coordinate beyond 46340 in magnitude overflows
    // its square.
    return Math.sqrt(x * x + y * y + z * z);                  //線形代数
  }
  double distancePP(double x, double y, double z) {
    return Math.sqrt(x * x + y * y + z * z);                  //線形代数
  }
  double distancePP(double[] a, double[] b) {
    return Math.sqrt((a[0] - b[0]) * (a[0] - b[0]) + (a[1] - b[1]) * (a[1] - b[1]) + (a[2] - b[2]) * (a[2] - b[2]));
  }
  double distancePP(int[] a, int[] b) {
    return Math.sqrt((a[0] - b[0]) * (a[0] - b[0]) + (a[1] - b[1]) * (a[1] - b[1]) + (a[2] - b[2]) * (a[2] - b[2]));
  }

  //角度の修正
  private double corrAngle180(double a){ 
    // Makes one adjustment only: values up to one turn outside [−π, π] come back, e.g. 4 becomes 4
    // − 2π ≈ −2.28; larger offsets stay out of range.
    if (a >  pi) a -= 2 * pi;
    if (a < -pi) a += 2 * pi;
    return a;
  }

  //角度の修正
  private double corrAngle360(double a){ 
    // Same single-step wrap, here into [0, 2π].
    if (a > 2 * pi) a -= 2 * pi;
    if (a < 0) a += 2 * pi;
    return a;
  }

  private double aCos(double nume, double deno, double sign){
    // acos gives [0, π]; a positive sign mirrors it to 2π − th, covering a full turn, e.g. ratio 0
    // with positive sign gives 3π/2. A ratio outside [−1, 1] makes acos return NaN.
    double th = Math.acos(nume / deno);
    if(sign > 0){
      return (2 * pi -th);
    }else{
      return th;
    }
  }

  //絶対値関数
  private static final int abs(int a) {
    return (a > 0) ? a:-a;
  }

  private static final double abs(double a) {
    return (a > 0) ? a:-a;
  }
}
