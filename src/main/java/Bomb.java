/**
 * Builds a fixed 3D bomb model of 31 vertices and 27 faces and places it in the world. The
 * constructor fills the vertex and face objects once. vtxPos rotates every model point by alpha
 * about X, then ganma about Z, then beta about Y, adds the centre CX, CY, CZ, writes the results
 * into vertices and records the vertex with the smallest ry. CenterPos runs that mapping backwards
 * from the recorded lowest vertex to recompute the centre. It therefore needs vtxPos to have run
 * first, otherwise lowestVtx is still null.
 */
public class Bomb {
    private final double pi = Math.PI;

    // 爆弾本体
    public final int Vs = 31;
    /**
     * Sine and cosine of 30 degrees, 0.5 and about 0.866, used to place ring points at 30-degree
     * steps around the body axis.
     */
    private final double s30 = Math.sin(pi/6);
    private final double c30 = Math.cos(pi/6);
    /**
     * Radii in model units: 3 for the front body rings, 2 for the tail ring, and 5 for how far the
     * fin points reach out from the axis.
     */
    private final int bombR     = 3;
    private final int bombR1    = 2;
    private final int bombR2    = 5;
    /**
     * Fs is the face count and sizes both faces and col; Ls sizes the lines array.
     */
    public final int Fs = 27;
    public final int Ls = 98;

    /***** データ *****/
    // 爆弾モデル頂点座標
    public final double[] mdlBombX = {10.0,4,4,4,4,4,4, -4,-4,-4,-4,-4,-4,-4,-4, -10,-10,-10,-10,-10,-10,-10,-10, -6,-10, -6,-10, -6,-10, -6,-10};
    /**
     * Model coordinates with the body axis along X: index 0 is the tip at x=10, 1 to 6 a ring at
     * x=4, 7 to 14 a ring at x=-4, 15 to 22 a smaller ring at x=-10, and 23 to 30 four pairs of
     * fin points at x=-6 and x=-10 lying 5 out along +Y, +Z, -Y and -Z.
     */
    private final double[] mdlBombY = {0.0,bombR,bombR*s30,-bombR*s30,-bombR,-bombR*s30,bombR*s30, bombR,bombR*s30,0.0,-bombR*s30,-bombR,-bombR*s30,0.0,bombR*s30, bombR1,bombR1*s30,0.0,-bombR1*s30,-bombR1,-bombR1*s30,0.0,bombR1*s30, bombR2,bombR2, 0.0,0.0, -bombR2,-bombR2, 0,0};
              //      0   1   2      3    4     5     6   7  8     9    10    11   12    13   14   15   16  17  18   19   20    21  22    23   24  25  26   27   28 29 30
    public final double[] mdlBombZ = {0.0,0.0,bombR*c30,bombR*c30,0.0, -bombR*c30, -bombR*c30,0.0,bombR*c30,bombR*c30,bombR*c30,0.0,-bombR*c30,-bombR*c30,-bombR*c30,0.0,bombR1*c30,bombR1*c30,bombR1*c30, 0.0, -bombR1*c30, -bombR1*c30, -bombR1*c30, 0.0,0.0, bombR2,bombR2, 0,0, -bombR2,-bombR2};
              //      0   1   2      3    4     5     6   7  8     9    10    11   12    13   14   15   16  17  18   19   20     21   22   23   24  25  26  27   28 29 30

    public double CX;
    public double CY;
    public double CZ;
    /**
     * Rotation angles in radians, applied to the model as alpha about X first, then ganma about Z,
     * then beta about Y.
     */
    public double alpha;
    public double beta;
    public double ganma;

    public Vertex[] vertices = new Vertex[Vs];
    public Face[] faces = new Face[Fs];
    public Line[] lines = new Line[Ls];

    public int col[] = new int[Fs];
    private int[] bombColR = new int[Fs];
    private int[] bombColG = new int[Fs];
    private int[] bombColB = new int[Fs];

    /**
     * Index and object of the vertex with the smallest ry, set by vtxPos and read by CenterPos.
     */
    public int lowestVtxNo;
    public Vertex lowestVtx;

    /*****************
    *  コンストラクタ *
    ******************/
    public Bomb() {
 
        // 色設定
        for(int i = 0; i < Fs;  i++) { bombColR[i] = 120; bombColG[i] = 120; bombColB[i] = 255; }

        // R16ビット、G8ビット、B0ビットシフトにより、RGBを表現
        for(int i = 0; i < Fs; i++) {
            // Every face gets R=120, G=120, B=255, which packs to 0x7878FF (7895295).
            col[i] = (bombColR[i] << 16)  | (bombColG[i] << 8) | bombColB[i];
        }
        
        // 爆弾本体データ初期設定
        double scaleBomb = 1.0; // スケール値
        // A scale of 1.0 leaves coordinates unchanged; any other value scales the model arrays in
        // place once per instance, before any vertex position is computed.
        for(int i = 0; i < Vs ; i++) {
          mdlBombX[i] *= scaleBomb;
          mdlBombY[i] *= scaleBomb;
          mdlBombZ[i] *= scaleBomb;
        }
        
        for(int i = 0; i < Vs; i ++) {
            vertices[i] = new Vertex();
        }

        // Faces 設定
        faces[ 0] = new Face(vertices[ 0], vertices[ 2], vertices[ 1]);
        faces[ 1] = new Face(vertices[ 0], vertices[ 3], vertices[ 2]);
        faces[ 2] = new Face(vertices[ 0], vertices[ 4], vertices[ 3]);
        faces[ 3] = new Face(vertices[ 0], vertices[ 5], vertices[ 4]);
        faces[ 4] = new Face(vertices[ 0], vertices[ 6], vertices[ 5]);
        faces[ 5] = new Face(vertices[ 0], vertices[ 1], vertices[ 6]);

        // Faces 6 to 17 join ring to ring as quads; the x=-4 and x=-10 rings have eight points,
        // but indices 9, 13, 17 and 21 are skipped here and used only by the fins.
        faces[ 6] = new Face(vertices[ 1], vertices[ 2], vertices[ 8], vertices[ 7]);
        faces[ 7] = new Face(vertices[ 2], vertices[ 3], vertices[ 10], vertices[ 8]);
        faces[ 8] = new Face(vertices[ 3], vertices[ 4], vertices[ 11], vertices[ 10]);
        faces[ 9] = new Face(vertices[ 4], vertices[ 5], vertices[ 12], vertices[ 11]);
        faces[10] = new Face(vertices[ 5], vertices[ 6], vertices[ 14], vertices[ 12]);
        faces[11] = new Face(vertices[ 6], vertices[ 1], vertices[ 7], vertices[ 14]);

        faces[12] = new Face(vertices[ 7], vertices[ 8], vertices[ 16], vertices[ 15]);
        faces[13] = new Face(vertices[ 8], vertices[ 10], vertices[ 18], vertices[ 16]);
        faces[14] = new Face(vertices[ 10], vertices[ 11], vertices[ 19], vertices[ 18]);
        faces[15] = new Face(vertices[ 11], vertices[ 12], vertices[ 20], vertices[ 19]);
        faces[16] = new Face(vertices[ 12], vertices[ 14], vertices[ 22], vertices[ 20]);
        faces[17] = new Face(vertices[ 14], vertices[ 7], vertices[ 15], vertices[ 22]);

        // Faces 18 to 25 are the fins in pairs; each pair lists the same four vertices in reversed
        // cyclic order, so each fin has two faces of opposite winding.
        faces[18] = new Face(vertices[ 24], vertices[ 23], vertices[ 7], vertices[ 15]);
        faces[19] = new Face(vertices[ 23], vertices[ 24], vertices[ 15], vertices[ 7]);
        faces[20] = new Face(vertices[ 25], vertices[ 26], vertices[ 17], vertices[ 9]);
        faces[21] = new Face(vertices[ 26], vertices[ 25], vertices[ 9], vertices[ 17]);
        faces[22] = new Face(vertices[ 27], vertices[ 28], vertices[ 19], vertices[ 11]);
        faces[23] = new Face(vertices[ 28], vertices[ 27], vertices[ 11], vertices[ 19]);
        faces[24] = new Face(vertices[ 29], vertices[ 30], vertices[ 21], vertices[ 13]);
        faces[25] = new Face(vertices[ 30], vertices[ 29], vertices[ 13], vertices[ 21]);
         
        // One eight-sided face closes the tail over the whole x=-10 ring.
        faces[26] = new Face(vertices[ 15], vertices[ 16], vertices[ 17], vertices[ 18], vertices[ 19], vertices[ 20], vertices[ 21], vertices[ 22]);
    }
        
     /* *************************************
      * オブジェクト頂点位置計算        
      ********************************************/
    public void vtxPos() {
        double sinAlpha = Math.sin(alpha);
        double cosAlpha = Math.cos(alpha);
        double sinBeta = Math.sin(beta);
        double cosBeta = Math.cos(beta);
        double sinGanma = Math.sin(ganma);
        double cosGanma = Math.cos(ganma);
        
        for(int i = 0; i < Vs ; i++) {
            // Rows of the combined rotation matrix plus the centre; with all angles zero this
            // reduces to rx=x+CX, ry=y+CY, rz=z+CZ.
            vertices[i].rx = mdlBombX[i] * cosBeta * cosGanma + mdlBombY[i] * (-cosAlpha * cosBeta * sinGanma + sinAlpha * sinBeta) + mdlBombZ[i] * (sinAlpha * cosBeta * sinGanma + cosAlpha * sinBeta) + CX;
            vertices[i].ry = mdlBombX[i] * sinGanma +  mdlBombY[i] * (cosAlpha * cosGanma) + mdlBombZ[i] * (-sinAlpha * cosGanma) + CY;
            vertices[i].rz = mdlBombX[i] * (-sinBeta * cosGanma) + mdlBombY[i] * (cosAlpha * sinBeta * sinGanma + sinAlpha * cosBeta) + mdlBombZ[i] * (-sinAlpha * sinBeta * sinGanma + cosAlpha * cosBeta) + CZ;
        }
        
      // 最低点の頂点を求める
        lowestVtx = vertices[0];
        lowestVtxNo = 0;
        // Strict comparison keeps the lower index on ties, so with all angles zero the lowest is
        // vertex 27 at y=-5, not vertex 28.
        for(int i = 1; i < Vs; i++) {
            if (vertices[i].ry < lowestVtx.ry) {
                lowestVtx = vertices[i];
                lowestVtxNo = i;
            }
        }
    }
    
   /* *******************************
    * 最低点の頂点から中心位置を求める     
    **********************************/
    public void CenterPos() {
        double sinAlpha = Math.sin(alpha);
        double cosAlpha = Math.cos(alpha);
        double sinBeta = Math.sin(beta);
        double cosBeta = Math.cos(beta);
        double sinGanma = Math.sin(ganma);
        double cosGanma = Math.cos(ganma);
        
        // Subtracting the rotated model offset of the lowest vertex from its world position gives
        // the centre. Right after vtxPos this returns the same CX, CY, CZ; if the lowest vertex's
        // ry was then raised by 2 with the angles unchanged, CY rises by 2.
        CX = lowestVtx.rx - (mdlBombX[lowestVtxNo] * cosBeta * cosGanma + mdlBombY[lowestVtxNo] * (-cosAlpha * cosBeta * sinGanma + sinAlpha * sinBeta) + mdlBombZ[lowestVtxNo] * (sinAlpha * cosBeta * sinGanma + cosAlpha * sinBeta));
        CY = lowestVtx.ry - (mdlBombX[lowestVtxNo] * sinGanma +  mdlBombY[lowestVtxNo] * (cosAlpha * cosGanma) + mdlBombZ[lowestVtxNo] * (-sinAlpha * cosGanma));
        CZ = lowestVtx.rz - (mdlBombX[lowestVtxNo] * (-sinBeta * cosGanma) + mdlBombY[lowestVtxNo] * (cosAlpha * sinBeta * sinGanma + sinAlpha * cosBeta) + mdlBombZ[lowestVtxNo] * (-sinAlpha * sinBeta * sinGanma + cosAlpha * cosBeta));
    }

   /* *************
    * ３次元計算技術
    * ************/
    
    // 3次元空間での角度補正 180度
    private double corrAngle180(double angle) {
        // Wraps by one turn only: 4 becomes about -2.28, but 10 becomes about 3.72, still above
        // pi.
        return (angle > pi ? angle - 2 * pi : (angle < -pi) ?  angle + 2 * pi : angle);
    }
    // 整数値の絶対値
    private static final int abs(int i) {
        return (i > 0) ? i : -i;
    }

    // 実数値の絶対値
    private static final double abs(double d) {
        return (d > 0) ? d : -d;
    }
}
