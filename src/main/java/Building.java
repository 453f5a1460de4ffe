/*
 * Builds a box of stacked 100-unit floors with a flat roof and places it in the world by a turn
 * about the vertical axis. The constructor derives vertex and face counts from the floor count,
 * assigns colours, links faces to vertices and fills the integer model coordinates. It then runs
 * bldgVtxPos once and stores each face's normal and centre. bldgVtxPos rotates each model point by
 * beta about Y and adds CX, CY, CZ. The remaining methods are point, line and plane distance
 * helpers plus angle and random utilities.
 */
import java.util.Random;

// 構造物（3次元的）
public class Building {
  private final double pi = Math.PI;
  
  /***** データ *****/
  private int HW;
  /**
   * HW above and HD here are halves of BW and BD by integer division, so a width of 35 gives 17.
   */
  private int HD;
  /**
   * Per-vertex model coordinates: X spans the depth (plus or minus HD), Z the width (plus or minus
   * HW), and Y the floor height.
   */
  private int[] mdlX;
  private int[] mdlY;
  private int[] mdlZ;
  public int Vs;
  public int Fs;
  /**
   * topStartFace is the index of the first roof face, equal to floors*4; height is floors*100;
   * radius is the half-diagonal of the footprint, truncated to int.
   */
  public int topStartFace;
  public int height;
  public int radius;
  public Vertex[] vertices;
  public Face[] faces;
  // ビル中心
  public double CX;
  public double CY;
  public double CZ;
  public double beta;
  /**
   * Face centres are filled only in the constructor, so they hold the positions at construction
   * time.
   */
  public double[][] faceCenter;
  public int[] col;
  /**
   * One generator shared by every instance, used by intRand.
   */
  private static final Random  rand = new Random();  // 乱数

  /*****************
   *  コンストラクタ *
   ******************/
  public Building(int floors, int BW, int BD, double cx, double cy, double cz, double beta, int[] cols) {
	  // For floors=3: four corners on each of 4 levels give 16 vertices, plus 5 roof points, 21 in
	  // all; 12 wall faces plus 8 roof triangles give 20 faces, and topStartFace is 12.
	  this.Vs = (floors + 1)*4 + 5;
	  this.Fs = floors*4 + 8;
	  this.topStartFace = floors*4;
	  height = floors*100;
	  HW = BW/2;
	  HD = BD/2;
	  // Half-diagonal of the footprint, e.g. HW=30 and HD=40 give 50.
	  radius = (int)distancePP(HW, 0, HD);
	  this.CX = cx;
	  this.CY = cy;
	  this.CZ = cz;
	  this.beta = beta;
	  vertices = new Vertex[Vs];
	  faces = new Face[Fs];
	  col = new int[Fs];
	  faceCenter = new double[Fs][3];
	  
	  for (int i = 0; i < Vs; i++) {
		  vertices[i] = new Vertex();
	  }
	  // 色設定
      int bufno;
      // Wall faces are coloured by floor: i/4 is the floor number, even floors use cols[0] and odd
      // floors cols[1], so face 5 on floor 1 gets cols[1]. cols must hold at least three entries.
      for (int i = 0; i < topStartFace; i++) {
    	  bufno = i/4;
    	  if (bufno%2 == 0) {
    		  col[i] = cols[0];
    	  } else {
    		  col[i] = cols[1];
    	  }
      }
      for (int i = topStartFace; i < Fs; i++) {
    	  col[i] = cols[2];
      }
    // Faces 設定
      for (int i = 0; i < floors; i++) {
    	  // Floor i has four side quads between corner ring i (vertices 4i to 4i+3) and ring i+1.
    	  faces[i*4  ] = new Face(vertices[i*4  ], vertices[i*4+4], vertices[i*4+7], vertices[i*4+3]);
    	  faces[i*4+1] = new Face(vertices[i*4+1], vertices[i*4+5], vertices[i*4+4], vertices[i*4  ]);
    	  faces[i*4+2] = new Face(vertices[i*4+2], vertices[i*4+6], vertices[i*4+5], vertices[i*4+1]);
    	  faces[i*4+3] = new Face(vertices[i*4+3], vertices[i*4+7], vertices[i*4+6], vertices[i*4+2]);
      }
      bufno = floors*4;
      // Roof faces start at floors*4, which is also the first index of the top corner ring. Four
      // triangles join each top corner to its two adjacent edge midpoints, and four more join the
      // roof centre to pairs of neighbouring midpoints.
      faces[bufno  ] = new Face(vertices[bufno  ], vertices[bufno+5], vertices[bufno+4]);
      faces[bufno+1] = new Face(vertices[bufno+1], vertices[bufno+6], vertices[bufno+5]);
      faces[bufno+2] = new Face(vertices[bufno+2], vertices[bufno+7], vertices[bufno+6]);
      faces[bufno+3] = new Face(vertices[bufno+3], vertices[bufno+4], vertices[bufno+7]);
      faces[bufno+4] = new Face(vertices[bufno+8], vertices[bufno+4], vertices[bufno+5]);
      faces[bufno+5] = new Face(vertices[bufno+8], vertices[bufno+5], vertices[bufno+6]);
      faces[bufno+6] = new Face(vertices[bufno+8], vertices[bufno+6], vertices[bufno+7]);
      faces[bufno+7] = new Face(vertices[bufno+8], vertices[bufno+7], vertices[bufno+4]);
      
      // mdlX座標設定
      bufno = floors*4 + 4;
      mdlX = new int[Vs];
      for (int i = 0; i <= floors; i++) {
    	  mdlX[i*4  ] = -HD;
    	  mdlX[i*4+1] =  HD;
    	  mdlX[i*4+2] =  HD;
    	  mdlX[i*4+3] = -HD;
      }
      mdlX[bufno  ] = -HD;
      mdlX[bufno+1] = 0;
      mdlX[bufno+2] = HD;
      mdlX[bufno+3] = 0;
      mdlX[bufno+4] = 0;
      
      // mdlY座標設定
      mdlY = new int[Vs];
      for (int i = 0; i <= floors; i++) {
    	  // Level i sits at y=i*100 above CY; the roof points share y=height with the top ring, so
    	  // the roof is flat.
    	  mdlY[i*4  ] = i*100;
    	  mdlY[i*4+1] = i*100;
    	  mdlY[i*4+2] = i*100;
    	  mdlY[i*4+3] = i*100;
      }
      mdlY[bufno  ] = height;
      mdlY[bufno+1] = height;
      mdlY[bufno+2] = height;
      mdlY[bufno+3] = height;
      mdlY[bufno+4] = height;
      
      // mdlZ座標設定
      mdlZ = new int[Vs];
      for (int i = 0; i <= floors; i++) {
    	  mdlZ[i*4  ] = -HW;
    	  mdlZ[i*4+1] = -HW;
    	  mdlZ[i*4+2] =  HW;
    	  mdlZ[i*4+3] =  HW;
      }
      mdlZ[bufno  ] = 0;
      mdlZ[bufno+1] = -HW;
      mdlZ[bufno+2] = 0;
      mdlZ[bufno+3] = HW;
      mdlZ[bufno+4] = 0;
      
      // コンストラクタで一度bldgVtxPosを実施し、面の法線と中心を求める
      bldgVtxPos();
      for (int i = 0; i < Fs; i++) {
    	  faces[i].setFaceNormal();
    	  faceCenter[i] = faces[i].getFaceCenter();
      }
  }
     
     /* *******************************
      * オブジェクト頂点位置計算        
     * ********************************************/
     public void bldgVtxPos() {
        double sinBeta = Math.sin(beta);
        double cosBeta = Math.cos(beta);

        for(int i = 0; i < Vs ; i++) {
              // A turn by beta about the vertical axis, then a shift; Y only gets CY added, so CY
              // is the height of the base.
              vertices[i].rx = mdlX[i] * cosBeta +  mdlZ[i] * sinBeta + CX;
              vertices[i].ry = mdlY[i] + CY;
              vertices[i].rz = mdlX[i] * -sinBeta + mdlZ[i] * cosBeta + CZ;
        }        
     }
     
     /* *******************************
      * 機能：点と平面の距離（n が法線、planePoint が平面上の点、q が外部の点）
     * ********************************************/
     double distanceHP(double nx, double ny, double nz,
    		                double[] planePoint,
    		                double qx, double qy, double qz) {
       // Plane n·x + d = 0 through planePoint; the distance is |n·q + d| / |n|, so n need not have
       // unit length. Example: n=(0,2,0), p=(0,5,0), q=(1,8,1) gives d=-10 and |16-10|/2 = 3. A
       // zero normal divides by zero, giving NaN or infinity.
       double d = -(nx * planePoint[0] + ny * planePoint[1] + nz * planePoint[2]);
       return abs(nx * qx + ny * qy + nz * qz + d) / distancePP(nx, ny, nz);
     }
     double distanceHP(double nx, double ny, double nz,
                       double[] planePoint,
                       double[] q) {
       double d = -(nx * planePoint[0] + ny * planePoint[1] + nz * planePoint[2]);
       return abs(nx * q[0] + ny * q[1] + nz * q[2] + d) / distancePP(nx, ny, nz);
     }
    
     /* *******************************
      * 機能：点と直線の距離        
     * ********************************************/
     // 直線（ベクトルVP）  p が直線上の点  q が外部
     double distanceLP(double[] VP,
    	                double[] p,
    	                int qx, int qy, int qz) {
       // t projects q-p onto VP, p + t·VP is the closest point on the line, and the result is the
       // distance from q to that point. Example: VP=(1,0,0), p=(0,0,0), q=(3,4,0) gives t=3 and
       // distance 4. A zero VP makes t NaN.
       double t = ((qx - p[0]) * VP[0] + (qy - p[1]) * VP[1] + (qz - p[2]) * VP[2]) / (VP[0] * VP[0] + VP[1] * VP[1] + VP[2] * VP[2]);
       return distancePP(qx - (p[0] + t * VP[0]), qy - (p[1] + t * VP[1]), qz - (p[2] + t * VP[2]));
     }

     // 直線（ベクトルVP）  p が直線上の点  q が外部
     double distanceLP(double[] VP,
                       double[] p,
                       double qx, double qy, double qz) {
       // Same calculation with double coordinates for q.
       double t = ((qx - p[0]) * VP[0] + (qy - p[1]) * VP[1] + (qz - p[2]) * VP[2]) / (VP[0] * VP[0] + VP[1] * VP[1] + VP[2] * VP[2]);
       return distancePP(qx - (p[0] + t * VP[0]), qy - (p[1] + t * VP[1]), qz - (p[2] + t * VP[2]));
     }

     // 直線（ベクトルVP）  p が直線上の点  q が外部
     double distanceLP(double[] VP,
                       double px, double py, double pz,
                       double qx, double qy, double qz) {
       // Same calculation with p passed as three separate values.
       double t = ((qx - px) * VP[0] + (qy - py) * VP[1] + (qz - pz) * VP[2]) / (VP[0] * VP[0] + VP[1] * VP[1] + VP[2] * VP[2]);
       return distancePP(qx - (px + t * VP[0]), qy - (py + t * VP[1]), qz - (pz + t * VP[2]));
     }

     /* *******************************
      * 機能：ベクトルの長さ、２点の距離
      * 返値：距離        
     * ********************************************/
     double distancePP(int x, int y, int z) { return Math.sqrt(x * x + y * y + z * z); }
     /**
      * Vector length here, or with two arrays the distance between points. The int overload above
      * squares in int, so components beyond about 46340 wrap before the square root.
      */
     double distancePP(double x, double y, double z) { return Math.sqrt(x * x + y * y + z * z); }
     double distancePP(double[] xyz, double[] xyz2) {
      return Math.sqrt((xyz[0] - xyz2[0]) * (xyz[0] - xyz2[0]) + (xyz[1] - xyz2[1]) * (xyz[1] - xyz2[1])  + (xyz[2] - xyz2[2]) * (xyz[2] - xyz2[2]))    ;
     }
     /**
      * Differences and squares are int arithmetic here as well; only the sum is widened for
      * Math.sqrt.
      */
     double distancePP(int[] p1, int[] xyz) {
      return Math.sqrt((p1[0] - xyz[0]) * (p1[0] - xyz[0]) + (p1[1] - xyz[1]) * (p1[1] - xyz[1])  + (p1[2] - xyz[2]) * (p1[2] - xyz[2]))    ;
     }
     
   /* *************
    * ３次元計算技術
    * ************/
    
    // 3次元空間での角度補正 180度
    private double corrAngle180(double angle) {
     // Adds or subtracts at most one full turn, so only angles within one extra turn come back
     // into (-pi, pi].
     if (angle > pi)        return angle - 2 * pi;
     else if (angle < -pi)  return angle + 2 * pi;
     return angle;
    }
    
    // 3次元空間での角度補正 360度
    private double corrAngle360(double angle) {
     // One-turn correction toward [0, 2pi]; for example, 7 becomes about 0.72.
     if (angle > 2 * pi)  return angle - 2 * pi;
     else if (angle < 0)  return angle + 2 * pi;
     return angle;
    }

    // cosθ→θ変換
    private double aCos(double cosH, double l, double Py) {
     // acos gives 0 to pi; a positive Py mirrors it to 2pi - dt, so cosH=0, l=1, Py=1 gives 3pi/2.
     // A ratio outside [-1, 1] gives NaN.
     double dt = Math.acos(cosH / l);
     if (Py > 0)  dt = 2 * pi - dt;
     return dt;
    }
    
    // 整数値の絶対値
    private static final int abs(int i) {
      return (i > 0) ? i : -i;
    }

    // 実数値の絶対値
    private static final double abs(double d) {
      return (d > 0) ? d : -d;
    }

    // 整数乱数発行
    private static final int intRand(int max) {
      // The remainder lies strictly between -max and max and its sign is dropped, giving 0 to
      // max-1; max=0 throws ArithmeticException.
      int r = rand.nextInt() % max;
      return (r < 0) ? -r : r;
    }
}
