/**
 * Builds one of five aircraft meshes, picked by the constructor's type code 0 to 4, as model-space
 * coordinate arrays plus the Vertex objects its Face and Line instances are built from. angleBase
 * derives base tilt angles from three reference points and calls Posture, which adds them to alpha
 * and ganma, wraps the sums and caches their sines and cosines. VtxPos must follow Posture: it
 * writes rotated, offset world coordinates into every Vertex and records the lowest body vertex
 * and the unit tail-to-head vector. CenterPos solves the offset that keeps that vertex in place
 * under new angles; explPos maps one model point likewise.
 */
public class Jet {
    /**
     * Used only to build the 20-degree cosine and sine tables, each entry being pi/180 times a
     * multiple of 20.
     */
    private final double pi=Math.PI;
    
    
    /**
     * World offset added after rotation in VtxPos and explPos; CenterPos overwrites all three so
     * that the lowest vertex keeps the world position it had after the last VtxPos.
     */
    public double CX,CY,CZ;//位置的xyz坐标	
    /**
     * alpha, ganma and beta are only read in this class, while alphaBase and ganmaBase are written
     * by angleBase. Posture stores the wrapped sums in alphaSum and ganmaSum and caches their
     * cosines and sines, which VtxPos and CenterPos read without recomputing; beta has no cache
     * and its sine and cosine are computed on each call.
     */
    public double alpha,beta,ganma,alphaBase,ganmaBase,alphaSum,ganmaSum,//旋转角度
            cosGanma,sinGanma,cosAlpha,sinAlpha;//旋转角度的正余弦值
    /**
     * Written by Posture: each axis flag is true when that wrapped sum exceeds a quarter turn in
     * magnitude, and isReverse is true when exactly one of the two is.
     */
    public boolean isReverse,isAlphaReverse,isGanmaReverse;
    
    /**
     * Count of body vertices. VtxPos only searches indices below it for the lowest point, and the
     * scaling loops of cases 1 to 4 only touch indices below it, so the reference squares at Vs to
     * Vs+11 keep their ±100 size.
     */
    public int Vs;//顶点数量
    /**
     * Number of mesh faces; faces, col and the colR, colG and colB arrays are all sized to it, and
     * col holds the colour of the face with the same index.
     */
    public int Fs;//面数量
    /**
     * Number of edge lines; lines is sized to it and every case fills every slot, 82 in case 0 and
     * 150 in cases 1 to 4.
     */
    public int Ls;//线数量
    /**
     * Equals Vs plus 12 in all five models (63, 178 or 186); it sizes the coordinate and Vertex
     * arrays and bounds the VtxPos transform loop, which therefore also moves the twelve
     * reference-square vertices.
     */
    private int allVs;
    
    /**
     * Model-space coordinates indexed like vertices; +x runs toward the head vertex 0 and the fin
     * vertices rise in +y. The constructor fills all three arrays and, in cases 1 to 4, scales the
     * body part of them in place.
     */
    public   double[] mdlJetX;
    private  double[] mdlJetY;
    public   double[] mdlJetZ;//各顶点坐标
    
    /**
     * Three reference points for angleBase: point 1 at (-140, 0, 0), point 0 lying 160 units from
     * it along -z and point 2 lying 200 units along +x. Rotations keep these spacings, so each
     * height difference divided by its spacing stays within the asin domain of -1 to 1.
     */
    private final int jetBaseX[] =new int[] {-140,-140, 60};//机身各底部坐标
    private final int jetBaseY[] =new int[] {   0,   0,  0};//机身各底部坐标
    private final int jetBaseZ[] =new int[] {-160,   0,  0};//机身各底部坐标
    
    /**
     * Equals the z spacing between jetBase points 0 and 1; angleBase divides their rotated height
     * difference by it to get alphaBase.
     */
    private final int jetBaseWidth=160;//jet底部宽度
    /**
     * Equals the x spacing between jetBase points 1 and 2, used the same way to get ganmaBase.
     */
    private final int jetBaseLength=200;//jet底部长度
    
    		
    		
    /**
     * VtxPos builds vecX, vecY and vecZ from tailVtx toward headVtx. Every model uses vertex 0 as
     * head and, as tail, a point on the x axis at the rear that no face or line in the constructor
     * uses.
     */
    public int headVtx;//机头顶点号
    public int tailVtx;//机尾顶点号
    /**
     * Wing-tip vertices: the left one has negative z and the right one positive z in every model,
     * for example 31 at z = -160 and 35 at z = 160 in case 0.
     */
    public int leftVtx,rightVtx;//左右机翼顶点号
    
    /**
     * Unit vector from tail to head in world space, rewritten by each VtxPos call; angleBase has
     * parameters with the same names that shadow these fields inside it.
     */
    public double vecX, vecY, vecZ;//向量的x,y,z
    /**
     * Set per model, then multiplied by 0.5 in cases 1 to 4 so those end at 260; case 0 keeps 160,
     * the wing-tip z distance.
     */
    public int maxR;//中心点与外侧点最大距离
    
    /**
     * wingLFace and wingRFace give the first of two faces per wing that list the same four
     * vertices in opposite orders; wingLLine and wingRLine give the first of wingLs (3 in every
     * case) consecutive lines along that wing's outer edges, with the root edge left out.
     */
    public int wingLFace,wingRFace,
            wingLLine,wingRLine,
            wingLs;
    
    /**
     * One Vertex per model point, created before any Face or Line, and the same object is passed
     * to every Face and Line that uses that point; VtxPos then writes rx, ry and rz into these
     * objects in place.
     */
    public Vertex vertices[];//顶点列表
    /**
     * Sized to Fs; each case fills every slot, with the wing, fin and panel faces appearing twice
     * in opposite vertex orders.
     */
    public Face faces[];//面数据

    /**
     * Squares of side 200 centred on the model origin in the three coordinate planes, built from
     * vertex slots Vs to Vs+11; they are kept out of faces and out of the body scaling.
     */
    public Face xyFace,yzFace,zxFace;//xy、yz、zx平面

	
	/**
	 * World-space result of the last explPos call, computed with the same rotation and offset as
	 * the mesh.
	 */
	public double explCX,explCY,explCZ;
	
	/**
	 * Edge lines, each built from two of the shared Vertex objects; cases 1 to 4 draw only
	 * lengthwise edges and wing edges.
	 */
	public Line[] lines;

    /**
     * Packed colour per face index: red in bits 16 to 23, green in bits 8 to 15 and blue in bits 0
     * to 7.
     */
    public int col[];//各面的颜色
	
    /**
     * Per-channel colours that only case 0 fills and packs into col; cases 1 to 4 allocate them
     * but write col directly.
     */
    private int colR[];//颜色R
    private int colG[];//颜色G
    private int colB[];//颜色B
    
    /**
     * Index below Vs of the vertex with the smallest ry after the last VtxPos, with ties going to
     * the lower index.
     */
    public int lowestVtxNo;//最低点的顶点号
    /**
     * The Vertex at lowestVtxNo; its rx, ry and rz keep the last VtxPos values until the next
     * call, which is what CenterPos relies on.
     */
    public Vertex lowestVtx;//最低点顶点数据
    
    
//    每20度的余弦值表
    private  final double cosTable[]= {1, 
    		Math.cos(pi/180*20),
    		Math.cos(pi/180*40), Math.cos(pi/180*60), Math.cos(pi/180*80), 
    		Math.cos(pi/180*100), Math.cos(pi/180*120), Math.cos(pi/180*140), Math.cos(pi/180*160), 
    		-1, 
    		Math.cos(pi/180*200), Math.cos(pi/180*220), 
    		Math.cos(pi/180*240), Math.cos(pi/180*260), Math.cos(pi/180*280),
    		Math.cos(pi/180*300), Math.cos(pi/180*320), 
    		Math.cos(pi/180*340)
    		};
//    每20度的正弦值表
    private  final double sinTable[]= {0, 
    		Math.sin(pi/180*20),
    		Math.sin(pi/180*40), Math.sin(pi/180*60), Math.sin(pi/180*80), 
    		Math.sin(pi/180*100), Math.sin(pi/180*120), Math.sin(pi/180*140), Math.sin(pi/180*160), 
    		0, 
    		Math.sin(pi/180*200), Math.sin(pi/180*220), 
    		Math.sin(pi/180*240), Math.sin(pi/180*260), Math.sin(pi/180*280),
    		Math.sin(pi/180*300), Math.sin(pi/180*320), 
    		Math.sin(pi/180*340)
    		};
    
    /**
     * x station of each of the eight rings in cases 1 to 4, ordered from the nose backward.
     */
    private  int[] xPos=new  int[8];//圆周上x的坐标
    /**
     * Radius of the ring at the same index; ring k's points get y = r[k] times a table cosine and
     * z = r[k] times a table sine.
     */
    private  int[] r=new  int[8];//圆半径
    /**
     * Distance the wing root sits behind ring 3 in cases 1 and 2; cases 3 and 4 never set it, so
     * it stays 0 there.
     */
    private  int wingRootOffset;
    
    /**
     * Colour that cases 1 to 4 write over the body colour on selected faces after the body loops
     * run.
     */
    private int GlassCol;//玻璃的颜色
    
    /**
     * First of the eight nose-bevel vertices in cases 3 and 4, set to 165 so they follow the
     * standard vertices 0 to 164.
     */
    private int beVs;

    
    /**
     * Number of nozzle points in jetPosX, jetPosY and jetPosZ: 1 in cases 0, 3 and 4, and 2 in
     * cases 1 and 2.
     */
    public int jets;//喷口数量

    
    //喷气
    public double[] jetPosX;//喷口位置的X,Y,Z坐标
    /**
     * Like jetPosX and jetPosZ, held in model space and scaled with the mesh; VtxPos does not move
     * them, but explPos can turn one into world coordinates.
     */
    public double[] jetPosY;
    public double[] jetPosZ;

    /**
     * Posture compares the magnitude of each wrapped angle sum against this quarter turn to set
     * the reverse flags.
     */
    final static double PaiHalf = Math.PI/2;

    /**
     * Fills every model array for type 0 to 4. Each case sets the counts, writes coordinates,
     * scales them in cases 1 to 4, sets colours and creates the Vertex objects, and only then
     * builds faces, reference squares and lines from those objects. Any other type reaches
     * default, leaving all arrays null and all counts zero.
     */
    public Jet(int type) {
        switch (type) {
            // Case 0: a small hand-placed mesh of 51 body vertices, 49 faces and 82 lines, built
            // without the ring tables and without scaling.
            case 0:
                Vs = 51;
                Fs = 49;
                Ls = 82;
                allVs = 63;
                // Arrays hold allVs entries so the twelve reference-square points at 51 to 62 fit
                // after the body points.
                mdlJetX = new double[allVs];
                mdlJetY = new double[allVs];
                mdlJetZ = new double[allVs];
                // Vertices 0 to 6 sit at x = 60 and form the seven-point front outline closed by
                // face 0; vertex 0, the head, is its top point at y = 20.
                mdlJetX[0] = 60;
                mdlJetX[1] = 60;
                mdlJetX[2] = 60;
                mdlJetX[3] = 60;
                mdlJetX[4] = 60;
                mdlJetX[5] = 60;
                mdlJetX[6] = 60;
                // Vertices 7 to 15 form a nine-point section at x = 40, with vertex 7 on top at y
                // = 24.
                mdlJetX[7] = 40;
                mdlJetX[8] = 40;
                mdlJetX[9] = 40;
                mdlJetX[10] = 40;
                mdlJetX[11] = 40;
                mdlJetX[12] = 40;
                mdlJetX[13] = 40;
                mdlJetX[14] = 40;
                mdlJetX[15] = 40;
                // Vertices 16 to 24 repeat that section at x = -40 with identical y and z values,
                // so the side quads between them are straight.
                mdlJetX[16] = -40;
                mdlJetX[17] = -40;
                mdlJetX[18] = -40;
                mdlJetX[19] = -40;
                mdlJetX[20] = -40;
                mdlJetX[21] = -40;
                mdlJetX[22] = -40;
                mdlJetX[23] = -40;
                mdlJetX[24] = -40;
                // Vertex 25 at x = -140 is the point where the rear fan of faces 30 to 38 meets.
                mdlJetX[25] = -140;
                // Vertices 26 to 29 form the raised quad at y = 32, spanning x from -24 to 30 and
                // z from -12 to 12.
                mdlJetX[26] = -24;
                mdlJetX[27] = 30;
                mdlJetX[28] = 30;
                mdlJetX[29] = -24;
                // Vertices 30 to 33 outline the left wing at heights 6 and 12 out to z = -160;
                // vertices 34 to 37 mirror them out to z = +160.
                mdlJetX[30] = 20;
                mdlJetX[31] = 18;
                mdlJetX[32] = -16;
                mdlJetX[33] = -20;
                mdlJetX[34] = 20;
                mdlJetX[35] = 18;
                mdlJetX[36] = -16;
                mdlJetX[37] = -20;
                // Vertices 38 to 41 form the vertical fin in the z = 0 plane, rising to y = 60.
                mdlJetX[38] = -100;
                mdlJetX[39] = -112;
                mdlJetX[40] = -130;
                mdlJetX[41] = -136;
                // Vertices 42 to 45 and 46 to 49 form two flat panels at y = 15 reaching z = -40
                // and z = +40.
                mdlJetX[42] = -110;
                mdlJetX[43] = -112;
                mdlJetX[44] = -120;
                mdlJetX[45] = -136;
                mdlJetX[46] = -110;
                mdlJetX[47] = -112;
                mdlJetX[48] = -120;
                mdlJetX[49] = -136;
                // Vertex 50 at (-140, 0, 0) is the tail end of the heading vector.
                mdlJetX[50] = -140;
                // Vertices 51 to 62 are the three ±100 reference squares, four corners in each
                // coordinate plane.
                mdlJetX[51] = -100;  // xy face
                mdlJetX[52] = 100;
                mdlJetX[53] = 100;
                mdlJetX[54] = -100;
                mdlJetX[55] = 0;    // yz face
                mdlJetX[56] = 0;
                mdlJetX[57] = 0;
                mdlJetX[58] = 0;
                mdlJetX[59] = -100;  // zx face
                mdlJetX[60] = 100;
                mdlJetX[61] = 100;
                mdlJetX[62] = -100;

                mdlJetY[0] = 20;
                mdlJetY[1] = 18;
                mdlJetY[2] = 12;
                mdlJetY[3] = 10;
                mdlJetY[4] = 10;
                mdlJetY[5] = 12;
                mdlJetY[6] = 18;
                mdlJetY[7] = 24;
                mdlJetY[8] = 20;
                mdlJetY[9] = 18;
                mdlJetY[10] = 6;
                mdlJetY[11] = 0;
                mdlJetY[12] = 0;
                mdlJetY[13] = 6;
                mdlJetY[14] = 18;
                mdlJetY[15] = 20;
                mdlJetY[16] = 24;
                mdlJetY[17] = 20;
                mdlJetY[18] = 18;
                mdlJetY[19] = 6;
                mdlJetY[20] = 0;
                mdlJetY[21] = 0;
                mdlJetY[22] = 6;
                mdlJetY[23] = 18;
                mdlJetY[24] = 20;
                mdlJetY[25] = 15;
                mdlJetY[26] = 32;
                mdlJetY[27] = 32;
                mdlJetY[28] = 32;
                mdlJetY[29] = 32;
                mdlJetY[30] = 6;
                mdlJetY[31] = 12;
                mdlJetY[32] = 12;
                mdlJetY[33] = 6;
                mdlJetY[34] = 6;
                mdlJetY[35] = 12;
                mdlJetY[36] = 12;
                mdlJetY[37] = 6;
                mdlJetY[38] = 18.6;
                mdlJetY[39] = 60;
                mdlJetY[40] = 60;
                mdlJetY[41] = 15.36;
                mdlJetY[42] = 15;
                mdlJetY[43] = 15;
                mdlJetY[44] = 15;
                mdlJetY[45] = 15;
                mdlJetY[46] = 15;
                mdlJetY[47] = 15;
                mdlJetY[48] = 15;
                mdlJetY[49] = 15;
                mdlJetY[50] = 0;
                mdlJetY[51] = 100;    // xy face
                mdlJetY[52] = 100;
                mdlJetY[53] = -100;
                mdlJetY[54] = -100;
                mdlJetY[55] = -100;   // yz face
                mdlJetY[56] = -100;
                mdlJetY[57] = 100;
                mdlJetY[58] = 100;
                mdlJetY[59] = 0;      // zx face
                mdlJetY[60] = 0;
                mdlJetY[61] = 0;
                mdlJetY[62] = 0;

                mdlJetZ[0] = 0;
                mdlJetZ[1] = -12;
                mdlJetZ[2] = -12;
                mdlJetZ[3] = -8;
                mdlJetZ[4] = 8;
                mdlJetZ[5] = 12;
                mdlJetZ[6] = 12;
                mdlJetZ[7] = 0;
                mdlJetZ[8] = -18;
                mdlJetZ[9] = -20;
                mdlJetZ[10] = -20;
                mdlJetZ[11] = -16;
                mdlJetZ[12] = 16;
                mdlJetZ[13] = 20;
                mdlJetZ[14] = 20;
                mdlJetZ[15] = 18;
                mdlJetZ[16] = 0;
                mdlJetZ[17] = -18;
                mdlJetZ[18] = -20;
                mdlJetZ[19] = -20;
                mdlJetZ[20] = -16;
                mdlJetZ[21] = 16;
                mdlJetZ[22] = 20;
                mdlJetZ[23] = 20;
                mdlJetZ[24] = 18;
                mdlJetZ[25] = 0;
                mdlJetZ[26] = -12;
                mdlJetZ[27] = -12;
                mdlJetZ[28] = 12;
                mdlJetZ[29] = 12;
                mdlJetZ[30] = -20;
                mdlJetZ[31] = -160;   // wings
                mdlJetZ[32] = -160;
                mdlJetZ[33] = -20;
                mdlJetZ[34] = 20;
                mdlJetZ[35] = 160;
                mdlJetZ[36] = 160;
                mdlJetZ[37] = 20;
                mdlJetZ[38] = 0;
                mdlJetZ[39] = 0;
                mdlJetZ[40] = 0;
                mdlJetZ[41] = 0;
                mdlJetZ[42] = -6;
                mdlJetZ[43] = -40;
                mdlJetZ[44] = -40;
                mdlJetZ[45] = -0.8;
                mdlJetZ[46] = 6;
                mdlJetZ[47] = 40;
                mdlJetZ[48] = 40;
                mdlJetZ[49] = 0.8;
                mdlJetZ[50] = 0;
                mdlJetZ[51] = 0;    // xy face
                mdlJetZ[52] = 0;
                mdlJetZ[53] = 0;
                mdlJetZ[54] = 0;
                mdlJetZ[55] = -100;   // yz face
                mdlJetZ[56] = 100;
                mdlJetZ[57] = 100;
                mdlJetZ[58] = -100;
                mdlJetZ[59] = -100;   // zx face
                mdlJetZ[60] = -100;
                mdlJetZ[61] = 100;
                mdlJetZ[62] = 100;

                // One nozzle point at (-120, 8, 0); case 0 never scales it.
                jets = 1;
                jetPosX = new double[1];
                jetPosY = new double[1];
                jetPosZ = new double[1];
                jetPosX[0] = -120;    // jets
                jetPosY[0] = 8;
                jetPosZ[0] = 0;
                // With head 0 and tail 50, the unrotated heading runs from (-140, 0, 0) to (60,
                // 20, 0), mostly along +x with a slight rise.
                headVtx = 0;
                tailVtx = 50;
                leftVtx = 31;
                rightVtx = 35;
                // Equals the wing-tip z distance of 160; case 0 does not halve it.
                maxR = 160;

                // The face, line and colour arrays can only be sized here, after Fs and Ls are set
                // above.
                vertices = new Vertex[allVs];
                faces = new Face[Fs];
                lines = new Line[Ls];
                col = new int[Fs];
                colR = new int[Fs];
                colG = new int[Fs];
                colB = new int[Fs];

                // Faces 0 to 14 and 23 to 38 share one body colour, 15 to 22 get (155, 224, 255),
                // both wings (39 to 42) get white, and the fin and panels (43 to 48) get (66, 150,
                // 165).
                for (int i = 0; i < 15; i++) {
                    colR[i] = 255;
                    colG[i] = 200;
                    colB[i] = 165;
                }
                for (int i = 15; i < 23; i++) {
                    colR[i] = 155;
                    colG[i] = 224;
                    colB[i] = 255;
                }
                for (int i = 23; i < 39; i++) {
                    colR[i] = 255;
                    colG[i] = 200;
                    colB[i] = 165;
                }
                for (int i = 39; i < 43; i++) {
                    colR[i] = 255;
                    colG[i] = 255;
                    colB[i] = 255;
                }
                for (int i = 43; i < 49; i++) {
                    colR[i] = 66;
                    colG[i] = 150;
                    colB[i] = 165;
                }
                // Packs the channels into one int, e.g. (255, 200, 165) becomes 0xFFC8A5; each
                // channel must stay in 0 to 255 or it spills into its neighbour.
                for (int i = 0; i < Fs; i++)
                    col[i] = (colR[i] << 16) | (colG[i] << 8) | colB[i];

                // Creates all allVs Vertex objects, reference-square ones included, before any
                // Face or Line receives them.
                for (int i = 0; i < allVs; i++)
                    vertices[i] = new Vertex();
                // Face 0 closes the seven-point front outline of vertices 0 to 6.
                faces[0] = new Face(vertices[0], vertices[1], vertices[2],
                        vertices[3], vertices[4], vertices[5], vertices[6]);
                // Faces 1 to 13 stitch the seven-point outline to the nine-point section 7 to 15
                // with triangles and quads.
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

                // Face 14 is the raised quad, and faces 15 to 22 join its edges down to the
                // sections at x = 40 and x = -40.
                faces[14] = new Face(vertices[27], vertices[28], vertices[29], vertices[26]);
                faces[15] = new Face(vertices[15], vertices[28], vertices[7]);
                faces[16] = new Face(vertices[7], vertices[28], vertices[27]);
                faces[17] = new Face(vertices[8], vertices[7], vertices[27]);
                faces[18] = new Face(vertices[27], vertices[26], vertices[17], vertices[8]);
                faces[19] = new Face(vertices[29], vertices[28], vertices[15], vertices[24]);
                faces[20] = new Face(vertices[26], vertices[29], vertices[16]);
                faces[21] = new Face(vertices[16], vertices[17], vertices[26]);
                faces[22] = new Face(vertices[16], vertices[29], vertices[24]);

                // Faces 23 to 29 are side quads between matching points of the two nine-point
                // sections; the top spans next to vertices 7 and 16 are covered by the faces
                // around the raised quad instead.
                faces[23] = new Face(vertices[9], vertices[8], vertices[17], vertices[18]);
                faces[24] = new Face(vertices[9], vertices[18], vertices[19], vertices[10]);
                faces[25] = new Face(vertices[10], vertices[19], vertices[20], vertices[11]);
                faces[26] = new Face(vertices[12], vertices[11], vertices[20], vertices[21]);
                faces[27] = new Face(vertices[21], vertices[22], vertices[13], vertices[12]);
                faces[28] = new Face(vertices[22], vertices[23], vertices[14], vertices[13]);
                faces[29] = new Face(vertices[23], vertices[24], vertices[15], vertices[14]);

                // Faces 30 to 38 fan from each edge of the rear section to vertex 25, closing the
                // rear.
                faces[30] = new Face(vertices[16], vertices[24], vertices[25]);
                faces[31] = new Face(vertices[16], vertices[25], vertices[17]);
                faces[32] = new Face(vertices[17], vertices[25], vertices[18]);
                faces[33] = new Face(vertices[18], vertices[25], vertices[19]);
                faces[34] = new Face(vertices[19], vertices[25], vertices[20]);
                faces[35] = new Face(vertices[20], vertices[25], vertices[21]);
                faces[36] = new Face(vertices[21], vertices[25], vertices[22]);
                faces[37] = new Face(vertices[22], vertices[25], vertices[23]);
                faces[38] = new Face(vertices[23], vertices[25], vertices[24]);

                // Each wing is two faces over the same four vertices in opposite orders, so both
                // windings exist; wingLFace and wingRFace record the first of each pair.
                faces[39] = new Face(vertices[30], vertices[31], vertices[32], vertices[33]);
                faces[40] = new Face(vertices[33], vertices[32], vertices[31], vertices[30]);
                wingLFace = 39;

                faces[41] = new Face(vertices[34], vertices[35], vertices[36], vertices[37]);
                faces[42] = new Face(vertices[37], vertices[36], vertices[35], vertices[34]);
                wingRFace = 41;

                // The fin and the two panels follow the same reversed-pair scheme.
                faces[43] = new Face(vertices[38], vertices[39], vertices[40], vertices[41]);
                faces[44] = new Face(vertices[41], vertices[40], vertices[39], vertices[38]);

                faces[45] = new Face(vertices[42], vertices[43], vertices[44], vertices[45]);
                faces[46] = new Face(vertices[45], vertices[44], vertices[43], vertices[42]);

                faces[47] = new Face(vertices[46], vertices[47], vertices[48], vertices[49]);
                faces[48] = new Face(vertices[49], vertices[48], vertices[47], vertices[46]);

                // Reference squares start at index Vs; with Vs = 51 they use vertices 51 to 62.
                xyFace = new Face(vertices[Vs], vertices[Vs + 1],
                        vertices[Vs + 2],
                        vertices[Vs + 3]);
                yzFace = new Face(vertices[Vs + 4], vertices[Vs + 5],
                        vertices[Vs + 6],
                        vertices[Vs + 7]);
                zxFace = new Face(vertices[Vs + 8], vertices[Vs + 9],
                        vertices[Vs + 10],
                        vertices[Vs + 11]);

                for (int i = 0; i < 6; i++)
                    lines[i] = new Line(vertices[i], vertices[i + 1]);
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
                for (int i = 7; i < 15; i++)
                    lines[i + 13] = new Line(vertices[i], vertices[i + 1]);
                lines[28] = new Line(vertices[15], vertices[7]);
                lines[29] = new Line(vertices[8], vertices[27]);
                lines[30] = new Line(vertices[7], vertices[27]);
                lines[31] = new Line(vertices[7], vertices[28]);
                lines[32] = new Line(vertices[15], vertices[28]);
                lines[33] = new Line(vertices[27], vertices[28]);
                lines[34] = new Line(vertices[26], vertices[27]);
                for (int i = 8; i < 16; i++)
                    lines[i + 27] = new Line(vertices[i + 9], vertices[i]);
                lines[43] = new Line(vertices[29], vertices[28]);
                lines[44] = new Line(vertices[17], vertices[26]);
                lines[45] = new Line(vertices[16], vertices[26]);
                lines[46] = new Line(vertices[16], vertices[29]);
                lines[47] = new Line(vertices[24], vertices[29]);
                lines[48] = new Line(vertices[26], vertices[29]);
                for (int i = 16; i < 24; i++)
                    lines[i + 33] = new Line(vertices[i], vertices[i + 1]);
                lines[57] = new Line(vertices[24], vertices[16]);

                wingLs = 3;
                for (int i = 30; i < 33; i++)
                    lines[i + 28] = new Line(vertices[i], vertices[i + 1]);
                wingLLine = 58;
                for (int i = 34; i < 37; i++)
                    lines[i + 27] = new Line(vertices[i], vertices[i + 1]);
                wingRLine = 61;
                for (int i = 16; i < 25; i++)
                    lines[i + 48] = new Line(vertices[i], vertices[25]);

                for (int i = 38; i < 41; i++)
                    lines[i + 35] = new Line(vertices[i], vertices[i + 1]);

                for (int i = 42; i < 45; i++)
                    lines[i + 34] = new Line(vertices[i], vertices[i + 1]);
                for (int i = 46; i < 49; i++)
                    lines[i + 33] = new Line(vertices[i], vertices[i + 1]);
                break;
            // Case 1: eight 18-point rings between a nose point and a rear cap, plus a fin, two
            // rear panels and two wings; 166 body vertices, 155 faces and 150 lines.
            case 1: {
                allVs = 178;
                Vs = 166;
                Fs = 155;
                Ls = 150;
                mdlJetX = new double[allVs];
                mdlJetY = new double[allVs];
                mdlJetZ = new double[allVs];

                // Ring stations and radii; the rings are widest (45) at stations 2 to 4 and narrow
                // to 6 at the rear station.
                xPos[0] = 280;
                xPos[1] = 260;
                xPos[2] = 220;
                xPos[3] = 0;
                xPos[4] = -120;
                xPos[5] = -320;
                xPos[6] = -480;
                xPos[7] = -496;
                r[0] = 20;
                r[1] = 36;
                r[2] = 45;
                r[3] = 45;
                r[4] = 45;
                r[5] = 32;
                r[6] = 12;
                r[7] = 6;
                // Vertex 0, the head, is the nose point 6 units ahead of ring 0.
                mdlJetX[0] = 286; // nose
                // Ring k takes vertices 1 + 18k to 18 + 18k, all at x = xPos[k]; ring 0 is 1 to 18
                // and ring 7 is 127 to 144.
                mdlJetX[1] = mdlJetX[2] = mdlJetX[3] = mdlJetX[4] = mdlJetX[5] = mdlJetX[6] = mdlJetX[7] = mdlJetX[8] = mdlJetX[9] = mdlJetX[10] = mdlJetX[11] = mdlJetX[12] = mdlJetX[13] = mdlJetX[14] = mdlJetX[15] = mdlJetX[16] = mdlJetX[17] = mdlJetX[18] = xPos[0];
                mdlJetX[19] = mdlJetX[20] = mdlJetX[21] = mdlJetX[22] = mdlJetX[23] = mdlJetX[24] = mdlJetX[25] = mdlJetX[26] = mdlJetX[27] = mdlJetX[28] = mdlJetX[29] = mdlJetX[30] = mdlJetX[31] = mdlJetX[32] = mdlJetX[33] = mdlJetX[34] = mdlJetX[35] = mdlJetX[36] = xPos[1];
                mdlJetX[37] = mdlJetX[38] = mdlJetX[39] = mdlJetX[40] = mdlJetX[41] = mdlJetX[42] = mdlJetX[43] = mdlJetX[44] = mdlJetX[45] = mdlJetX[46] = mdlJetX[47] = mdlJetX[48] = mdlJetX[49] = mdlJetX[50] = mdlJetX[51] = mdlJetX[52] = mdlJetX[53] = mdlJetX[54] = xPos[2];
                mdlJetX[55] = mdlJetX[56] = mdlJetX[57] = mdlJetX[58] = mdlJetX[59] = mdlJetX[60] = mdlJetX[61] = mdlJetX[62] = mdlJetX[63] = mdlJetX[64] = mdlJetX[65] = mdlJetX[66] = mdlJetX[67] = mdlJetX[68] = mdlJetX[69] = mdlJetX[70] = mdlJetX[71] = mdlJetX[72] = xPos[3];
                mdlJetX[73] = mdlJetX[74] = mdlJetX[75] = mdlJetX[76] = mdlJetX[77] = mdlJetX[78] = mdlJetX[79] = mdlJetX[80] = mdlJetX[81] = mdlJetX[82] = mdlJetX[83] = mdlJetX[84] = mdlJetX[85] = mdlJetX[86] = mdlJetX[87] = mdlJetX[88] = mdlJetX[89] = mdlJetX[90] = xPos[4];
                mdlJetX[91] = mdlJetX[92] = mdlJetX[93] = mdlJetX[94] = mdlJetX[95] = mdlJetX[96] = mdlJetX[97] = mdlJetX[98] = mdlJetX[99] = mdlJetX[100] = mdlJetX[101] = mdlJetX[102] = mdlJetX[103] = mdlJetX[104] = mdlJetX[105] = mdlJetX[106] = mdlJetX[107] = mdlJetX[108] = xPos[5];
                mdlJetX[109] = mdlJetX[110] = mdlJetX[111] = mdlJetX[112] = mdlJetX[113] = mdlJetX[114] = mdlJetX[115] = mdlJetX[116] = mdlJetX[117] = mdlJetX[118] = mdlJetX[119] = mdlJetX[120] = mdlJetX[121] = mdlJetX[122] = mdlJetX[123] = mdlJetX[124] = mdlJetX[125] = mdlJetX[126] = xPos[6];
                mdlJetX[127] = mdlJetX[128] = mdlJetX[129] = mdlJetX[130] = mdlJetX[131] = mdlJetX[132] = mdlJetX[133] = mdlJetX[134] = mdlJetX[135] = mdlJetX[136] = mdlJetX[137] = mdlJetX[138] = mdlJetX[139] = mdlJetX[140] = mdlJetX[141] = mdlJetX[142] = mdlJetX[143] = mdlJetX[144] = xPos[7];
                // Vertices 145 to 148 are the fin in the z = 0 plane, placed 60 down to 5 units
                // ahead of ring 6.
                mdlJetX[145] = xPos[6] + 60;
                mdlJetX[146] = xPos[6] + 30;
                mdlJetX[147] = xPos[6] + 10;
                mdlJetX[148] = xPos[6] + 5;
                // Vertices 149 to 152 and 153 to 156 are the two rear panels, placed 40 down to 5
                // units ahead of ring 6.
                mdlJetX[149] = xPos[6] + 40;
                mdlJetX[150] = xPos[6] + 30;
                mdlJetX[151] = xPos[6] + 10;
                mdlJetX[152] = xPos[6] + 5;
                mdlJetX[153] = xPos[6] + 40;
                mdlJetX[154] = xPos[6] + 30;
                mdlJetX[155] = xPos[6] + 10;
                mdlJetX[156] = xPos[6] + 5;
                // Wing roots start 20 units behind ring 3, at x = -20; vertices 157 to 160 form
                // the right wing and 161 to 164 the left, with matching x values.
                wingRootOffset = 20; // wing root offset behind the widest ring
                mdlJetX[157] = xPos[3] - wingRootOffset; // right wing
                mdlJetX[158] = xPos[3] - 5 - wingRootOffset;
                mdlJetX[159] = xPos[3] - 50 - wingRootOffset;
                mdlJetX[160] = xPos[3] - 80 - wingRootOffset;
                mdlJetX[161] = xPos[3] - wingRootOffset; // left wing
                mdlJetX[162] = xPos[3] - 5 - wingRootOffset;
                mdlJetX[163] = xPos[3] - 50 - wingRootOffset;
                mdlJetX[164] = xPos[3] - 80 - wingRootOffset;
                // Vertex 165 on the x axis at the last ring station is tailVtx.
                mdlJetX[165] = xPos[7];
                mdlJetX[166] = -100; // xy face
                mdlJetX[167] = 100;
                mdlJetX[168] = 100;
                mdlJetX[169] = -100;
                mdlJetX[170] = 0; // yz face
                mdlJetX[171] = 0;
                mdlJetX[172] = 0;
                mdlJetX[173] = 0;
                mdlJetX[174] = -100; // zx face
                mdlJetX[175] = 100;
                mdlJetX[176] = 100;
                mdlJetX[177] = -100;

                mdlJetY[0] = 0;

                // Ring point i lies at angle 20i degrees turning from +y toward +z, with y from
                // the cosine table and z from the sine table. For r[0] = 20, i = 0 gives (y, z) =
                // (20, 0) and i = 9 gives exactly (-20, 0), since the tables store 180 degrees as
                // -1 and 0.
                for (int i = 0; i < 18; i++) // rings
                {
                    mdlJetY[i + 1] = r[0] * cosTable[i];
                    mdlJetY[i + 19] = r[1] * cosTable[i];
                    mdlJetY[i + 37] = r[2] * cosTable[i];
                    mdlJetY[i + 55] = r[3] * cosTable[i];
                    mdlJetY[i + 73] = r[4] * cosTable[i];
                    mdlJetY[i + 91] = r[5] * cosTable[i];
                    mdlJetY[i + 109] = r[6] * cosTable[i];
                    mdlJetY[i + 127] = r[7] * cosTable[i];
                }
                // All operands are int, so the division truncates: 12 + (32 - 12) * 60 / (-320 +
                // 480) = 12 + 1200 / 160 = 12 + 7 = 19, the fin's front root height on the slope
                // between rings 5 and 6.
                mdlJetY[145] = r[6] + (r[5] - r[6]) * 60 / (xPos[5] - xPos[6]);
                // The fin's top edge sits 100 above ring 6's radius, at y = 112 before scaling.
                mdlJetY[146] = mdlJetY[147] = r[6] + 100;
                // Here 20 * 5 / 160 truncates to 0, so the rear root height is just r[6] = 12.
                mdlJetY[148] = r[6] + (r[5] - r[6]) * 5 / (xPos[5] - xPos[6]);
                mdlJetY[149] = 0;
                mdlJetY[150] = 10;
                mdlJetY[151] = 10;
                mdlJetY[152] = 0;
                mdlJetY[153] = 0;
                mdlJetY[154] = 10;
                mdlJetY[155] = 10;
                mdlJetY[156] = 0;

                // Wing roots sit on ring 3's surface at 140 degrees on the right and 220 degrees
                // on the left, y = 45 · cos 140° ≈ -34.5; the tip vertices are raised 40 above
                // that.
                mdlJetY[157] = mdlJetY[160] = r[3] * cosTable[7];
                mdlJetY[158] = mdlJetY[159] = r[3] * cosTable[7] + 40;
                mdlJetY[161] = mdlJetY[164] = r[3] * cosTable[11];
                mdlJetY[162] = mdlJetY[163] = r[3] * cosTable[11] + 40;

                mdlJetY[165] = 0;
                mdlJetY[166] = 100; // xy face
                mdlJetY[167] = 100;
                mdlJetY[168] = -100;
                mdlJetY[169] = -100;
                mdlJetY[170] = -100; // yz face
                mdlJetY[171] = -100;
                mdlJetY[172] = 100;
                mdlJetY[173] = 100;
                mdlJetY[174] = 0; // zx face
                mdlJetY[175] = 0;
                mdlJetY[176] = 0;
                mdlJetY[177] = 0;

                mdlJetZ[0] = 0;

                for (int i = 0; i < 18; i++) // rings
                {
                    mdlJetZ[i + 1] = r[0] * sinTable[i];
                    mdlJetZ[i + 19] = r[1] * sinTable[i];
                    mdlJetZ[i + 37] = r[2] * sinTable[i];
                    mdlJetZ[i + 55] = r[3] * sinTable[i];
                    mdlJetZ[i + 73] = r[4] * sinTable[i];
                    mdlJetZ[i + 91] = r[5] * sinTable[i];
                    mdlJetZ[i + 109] = r[6] * sinTable[i];
                    mdlJetZ[i + 127] = r[7] * sinTable[i];
                }
                // All four fin points lie in the z = 0 plane.
                mdlJetZ[145] = mdlJetZ[146] = mdlJetZ[147] = mdlJetZ[148] = 0;
                // Right panel root z uses the same truncating slope: 12 + 800 / 160 = 17, while
                // vertex 152 gets 12 + 100 / 160 = 12.
                mdlJetZ[149] = r[6] + (r[5] - r[6]) * 40 / (xPos[5] - xPos[6]);
                mdlJetZ[150] = r[6] + 160; // wing tips
                mdlJetZ[151] = r[6] + 160;
                mdlJetZ[152] = r[6] + (r[5] - r[6]) * 5 / (xPos[5] - xPos[6]);
                // Vertices 153 to 156 mirror the right panel to negative z.
                mdlJetZ[153] = -(r[6] + (r[5] - r[6]) * 40 / (xPos[5] - xPos[6]));
                mdlJetZ[154] = -(r[6] + 160); // wing tips
                mdlJetZ[155] = -(r[6] + 160);
                mdlJetZ[156] = -(r[6] + (r[5] - r[6]) * 5 / (xPos[5] - xPos[6]));

                // Root z on ring 3 at 140 degrees. The taper term wingRootOffset · (r[3] - r[4]) /
                // (xPos[3] - xPos[4]) is int-divided and is 0 because r[3] equals r[4], leaving 45
                // · sin 140° ≈ 28.9.
                mdlJetZ[157] = (r[3] - wingRootOffset * (r[3] - r[4]) / (xPos[3] - xPos[4])) * sinTable[7];
                // Tip z uses radius 1045: 1045 · sin 140° ≈ 671.7 before the 0.4 z scale.
                mdlJetZ[158] = (r[3] + 1000) * sinTable[7];
                mdlJetZ[159] = (r[3] + 1000) * sinTable[7];
                // The trailing root, 80 units further back, uses the same taper, also 0 here.
                mdlJetZ[160] = (r[3] - (wingRootOffset + 80) * (r[3] - r[4]) / (xPos[3] - xPos[4])) * sinTable[7];

                // The left wing repeats this at 220 degrees, whose sine is negative, giving z ≈
                // -28.9 at the root and ≈ -671.7 at the tip.
                mdlJetZ[161] = (r[3] - wingRootOffset * (r[3] - r[4]) / (xPos[3] - xPos[4])) * sinTable[11];
                mdlJetZ[162] = (r[3] + 1000) * sinTable[11];
                mdlJetZ[163] = (r[3] + 1000) * sinTable[11];
                mdlJetZ[164] = (r[3] - (wingRootOffset + 80) * (r[3] - r[4]) / (xPos[3] - xPos[4])) * sinTable[11];

                mdlJetZ[165] = 0;
                mdlJetZ[166] = 0; // xy face
                mdlJetZ[167] = 0;
                mdlJetZ[168] = 0;
                mdlJetZ[169] = 0;
                mdlJetZ[170] = -100; // yz face
                mdlJetZ[171] = 100;
                mdlJetZ[172] = 100;
                mdlJetZ[173] = -100;
                mdlJetZ[174] = -100; // zx face
                mdlJetZ[175] = -100;
                mdlJetZ[176] = 100;
                mdlJetZ[177] = 100;

                // Two nozzle points, one per wing, computed before scaling and scaled with the
                // body below.
                jets = 2;
                jetPosX = new double[2];
                jetPosY = new double[2];
                jetPosZ = new double[2];

                // Each nozzle lies 20 percent of the way from a wing's trailing root toward its
                // trailing tip: index 0 uses 164 and 163 on the left wing, index 1 uses 160 and
                // 159 on the right. For the right wing x = (-70 + 100) · 0.2 - 100 = -94, then -47
                // after scaling.
                jetPosX[0] = (mdlJetX[163] - mdlJetX[164]) * 0.2 + mdlJetX[164];
                jetPosY[0] = (mdlJetY[163] - mdlJetY[164]) * 0.2 + mdlJetY[164];
                jetPosZ[0] = (mdlJetZ[163] - mdlJetZ[164]) * 0.2 + mdlJetZ[164];
                jetPosX[1] = (mdlJetX[159] - mdlJetX[160]) * 0.2 + mdlJetX[160];
                jetPosY[1] = (mdlJetY[159] - mdlJetY[160]) * 0.2 + mdlJetY[160];
                jetPosZ[1] = (mdlJetZ[159] - mdlJetZ[160]) * 0.2 + mdlJetZ[160];

                // Tail is 165; leftVtx and rightVtx are the leading tip corners 162 and 158.
                headVtx = 0;
                tailVtx = 165;
                leftVtx = 162;
                rightVtx = 158;
                // Stored unscaled and halved after the scaling loop.
                maxR = 520;

                vertices = new Vertex[allVs];
                faces = new Face[Fs];
                lines = new Line[Ls];
                col = new int[Fs];
                colR = new int[Fs];
                colG = new int[Fs];
                colB = new int[Fs];

                // Scales body coordinates only (i < Vs): x and y by 0.5, z by 0.4. The nozzle
                // points get the same factors in this loop because jets is below Vs, so they stay
                // at the same spot on the scaled wings.
                for (int i = 0; i < Vs; i++) {
                    mdlJetX[i] *= 0.5;
                    mdlJetY[i] *= 0.5;
                    mdlJetZ[i] *= 0.4;
                    if (i < jets) {
                        jetPosX[i] *= 0.5;
                        jetPosY[i] *= 0.5;
                        jetPosZ[i] *= 0.4;
                    }
                }
                // Compound assignment on an int narrows implicitly: 520 · 0.5 = 260.0 is stored as
                // 260.
                maxR *= 0.5;

                for (int i = 0; i < allVs; i++)
                    vertices[i] = new Vertex();

                // Body faces 0 to 144, fin and panels 145 to 150, and wings 151 to 154 get three
                // related colours.
                for (int i = 0; i < 145; i++)
                    col[i] = 0x447744; // body
                for (int i = 145; i < 151; i++)
                    col[i] = 0x559944;
                for (int i = 151; i < 155; i++)
                    col[i] = 0x558844;

                // GlassCol overwrites faces 0 to 4 and 13 to 17 of the nose fan and of the first
                // two bands, thirty faces in all. Position i in a band spans ring angles 20i to
                // 20i + 20 degrees, so these cover 0 to 100 and 260 to 360 degrees, the side
                // within 100 degrees of +y.
                GlassCol = 0x004444;
                for (int i = 0; i < 5; i++) {
                    col[i] = GlassCol;
                    col[i + 18] = GlassCol;
                    col[i + 18 * 2] = GlassCol;
                    col[13 + i] = GlassCol;
                    col[13 + i + 18] = GlassCol;
                    col[13 + i + 18 * 2] = GlassCol;
                }

                // Nose fan: face i joins vertex 0 to ring-0 points i + 2 and i + 1, so the loop
                // fills faces 0 to 16 and face 17 wraps from point 18 back to point 1.
                for (int i = 0; i < 17; i++)
                    faces[i] = new Face(vertices[0], vertices[i + 2], vertices[i + 1]);
                faces[17] = new Face(vertices[0], vertices[1], vertices[18]);
                // Band k, faces 18k to 18k + 17, joins ring k - 1 to ring k with quads; this loop
                // fills positions 0 to 16 of bands 1 to 7.
                for (int i = 0; i < 17; i++) {
                    faces[i + 18] = new Face(vertices[i + 19], vertices[i + 1], vertices[i + 2], vertices[i + 20]);
                    faces[i + 18 * 2] = new Face(vertices[i + 37], vertices[i + 19], vertices[i + 20], vertices[i + 38]);
                    faces[i + 18 * 3] = new Face(vertices[i + 55], vertices[i + 37], vertices[i + 38], vertices[i + 56]);
                    faces[i + 18 * 4] = new Face(vertices[i + 73], vertices[i + 55], vertices[i + 56], vertices[i + 74]);
                    faces[i + 18 * 5] = new Face(vertices[i + 91], vertices[i + 73], vertices[i + 74], vertices[i + 92]);
                    faces[i + 18 * 6] = new Face(vertices[i + 109], vertices[i + 91], vertices[i + 92], vertices[i + 110]);
                    faces[i + 18 * 7] = new Face(vertices[i + 127], vertices[i + 109], vertices[i + 110], vertices[i + 128]);
                }
                // These seven quads fill position 17 of each band, joining each ring's last point
                // back to its first; face 35 uses points 18 and 1 of ring 0 with 36 and 19 of ring
                // 1.
                faces[35] = new Face(vertices[36], vertices[18], vertices[1], vertices[19]);
                faces[18 * 3 - 1] = new Face(vertices[54], vertices[36], vertices[19], vertices[37]);
                faces[18 * 4 - 1] = new Face(vertices[72], vertices[54], vertices[37], vertices[55]);
                faces[18 * 5 - 1] = new Face(vertices[90], vertices[72], vertices[55], vertices[73]);
                faces[18 * 6 - 1] = new Face(vertices[108], vertices[90], vertices[73], vertices[91]);
                faces[18 * 7 - 1] = new Face(vertices[126], vertices[108], vertices[91], vertices[109]);
                faces[18 * 8 - 1] = new Face(vertices[144], vertices[126], vertices[109], vertices[127]);
                // Face 144 caps the rear with all 18 points of ring 7 in ring order.
                faces[18 * 8] = new Face(vertices[127], vertices[128], vertices[129], vertices[130],
                        vertices[131], vertices[132], vertices[133], vertices[134],
                        vertices[135], vertices[136], vertices[137], vertices[138],
                        vertices[139], vertices[140], vertices[141], vertices[142],
                        vertices[143], vertices[144]); // tail

                // Fin, both panels and both wings are each two faces over the same vertices in
                // opposite orders.
                faces[145] = new Face(vertices[145], vertices[146], vertices[147], vertices[148]);
                faces[146] = new Face(vertices[148], vertices[147], vertices[146], vertices[145]);

                faces[147] = new Face(vertices[149], vertices[150], vertices[151], vertices[152]);
                faces[148] = new Face(vertices[152], vertices[151], vertices[150], vertices[149]);

                faces[149] = new Face(vertices[153], vertices[154], vertices[155], vertices[156]);
                faces[150] = new Face(vertices[156], vertices[155], vertices[154], vertices[153]);

                faces[151] = new Face(vertices[157], vertices[158], vertices[159], vertices[160]);
                faces[152] = new Face(vertices[160], vertices[159], vertices[158], vertices[157]);
                wingRFace = 151;

                faces[153] = new Face(vertices[161], vertices[162], vertices[163], vertices[164]);
                faces[154] = new Face(vertices[164], vertices[163], vertices[162], vertices[161]);
                wingLFace = 153;

                // Reference squares use vertices 166 to 177, which the scaling loop left at full
                // size.
                xyFace = new Face(vertices[Vs], vertices[Vs + 1],
                        vertices[Vs + 2],
                        vertices[Vs + 3]);
                yzFace = new Face(vertices[Vs + 4], vertices[Vs + 5],
                        vertices[Vs + 6],
                        vertices[Vs + 7]);
                zxFace = new Face(vertices[Vs + 8], vertices[Vs + 9],
                        vertices[Vs + 10],
                        vertices[Vs + 11]);

                // Lines run lengthwise only: 18 from the nose to ring 0, then 18 between each pair
                // of neighbouring rings, 144 in all; ring circumferences get no lines.
                for (int i = 0; i < 18; i++) { // rings
                    lines[i] = new Line(vertices[0], vertices[i + 1]);
                    lines[i + 18] = new Line(vertices[i + 1], vertices[i + 19]);
                    lines[i + 18 * 2] = new Line(vertices[i + 19], vertices[i + 37]);
                    lines[i + 18 * 3] = new Line(vertices[i + 37], vertices[i + 55]);
                    lines[i + 18 * 4] = new Line(vertices[i + 55], vertices[i + 73]);
                    lines[i + 18 * 5] = new Line(vertices[i + 73], vertices[i + 91]);
                    lines[i + 18 * 6] = new Line(vertices[i + 91], vertices[i + 109]);
                    lines[i + 18 * 7] = new Line(vertices[i + 109], vertices[i + 127]);
                }

                // Six wing lines follow at 144 to 149, three per wing along the outer edges, with
                // the right wing first here, unlike case 0.
                wingLs = 3;
                lines[18 * 8] = new Line(vertices[157], vertices[158]);
                lines[18 * 8 + 1] = new Line(vertices[158], vertices[159]);
                lines[18 * 8 + 2] = new Line(vertices[159], vertices[160]);
                wingRLine = 18 * 8;

                lines[18 * 8 + 3] = new Line(vertices[161], vertices[162]);
                lines[18 * 8 + 4] = new Line(vertices[162], vertices[163]);
                lines[18 * 8 + 5] = new Line(vertices[163], vertices[164]);
                wingLLine = 18 * 8 + 3;
                break;
            }
            // Case 2: the rings, fin, panels, faces and lines of case 1, but with swept wings, an
            // x scale of 0.4 and other colours.
            case 2: {
                allVs = 178;
                Vs = 166;
                Fs = 155;
                Ls = 150;
                mdlJetX = new double[allVs];
                mdlJetY = new double[allVs];
                mdlJetZ = new double[allVs];

                xPos[0] = 280;
                xPos[1] = 260;
                xPos[2] = 220;
                xPos[3] = 0;
                xPos[4] = -120;
                xPos[5] = -320;
                xPos[6] = -480;
                xPos[7] = -496;
                r[0] = 20;
                r[1] = 36;
                r[2] = 45;
                r[3] = 45;
                r[4] = 45;
                r[5] = 32;
                r[6] = 12;
                r[7] = 6;

                mdlJetX[0] = 286; // nose
                mdlJetX[1] = mdlJetX[2] = mdlJetX[3] = mdlJetX[4] = mdlJetX[5] = mdlJetX[6] = mdlJetX[7] = mdlJetX[8] = mdlJetX[9] = mdlJetX[10] = mdlJetX[11] = mdlJetX[12] = mdlJetX[13] = mdlJetX[14] = mdlJetX[15] = mdlJetX[16] = mdlJetX[17] = mdlJetX[18] = xPos[0];
                mdlJetX[19] = mdlJetX[20] = mdlJetX[21] = mdlJetX[22] = mdlJetX[23] = mdlJetX[24] = mdlJetX[25] = mdlJetX[26] = mdlJetX[27] = mdlJetX[28] = mdlJetX[29] = mdlJetX[30] = mdlJetX[31] = mdlJetX[32] = mdlJetX[33] = mdlJetX[34] = mdlJetX[35] = mdlJetX[36] = xPos[1];
                mdlJetX[37] = mdlJetX[38] = mdlJetX[39] = mdlJetX[40] = mdlJetX[41] = mdlJetX[42] = mdlJetX[43] = mdlJetX[44] = mdlJetX[45] = mdlJetX[46] = mdlJetX[47] = mdlJetX[48] = mdlJetX[49] = mdlJetX[50] = mdlJetX[51] = mdlJetX[52] = mdlJetX[53] = mdlJetX[54] = xPos[2];
                mdlJetX[55] = mdlJetX[56] = mdlJetX[57] = mdlJetX[58] = mdlJetX[59] = mdlJetX[60] = mdlJetX[61] = mdlJetX[62] = mdlJetX[63] = mdlJetX[64] = mdlJetX[65] = mdlJetX[66] = mdlJetX[67] = mdlJetX[68] = mdlJetX[69] = mdlJetX[70] = mdlJetX[71] = mdlJetX[72] = xPos[3];
                mdlJetX[73] = mdlJetX[74] = mdlJetX[75] = mdlJetX[76] = mdlJetX[77] = mdlJetX[78] = mdlJetX[79] = mdlJetX[80] = mdlJetX[81] = mdlJetX[82] = mdlJetX[83] = mdlJetX[84] = mdlJetX[85] = mdlJetX[86] = mdlJetX[87] = mdlJetX[88] = mdlJetX[89] = mdlJetX[90] = xPos[4];
                mdlJetX[91] = mdlJetX[92] = mdlJetX[93] = mdlJetX[94] = mdlJetX[95] = mdlJetX[96] = mdlJetX[97] = mdlJetX[98] = mdlJetX[99] = mdlJetX[100] = mdlJetX[101] = mdlJetX[102] = mdlJetX[103] = mdlJetX[104] = mdlJetX[105] = mdlJetX[106] = mdlJetX[107] = mdlJetX[108] = xPos[5];
                mdlJetX[109] = mdlJetX[110] = mdlJetX[111] = mdlJetX[112] = mdlJetX[113] = mdlJetX[114] = mdlJetX[115] = mdlJetX[116] = mdlJetX[117] = mdlJetX[118] = mdlJetX[119] = mdlJetX[120] = mdlJetX[121] = mdlJetX[122] = mdlJetX[123] = mdlJetX[124] = mdlJetX[125] = mdlJetX[126] = xPos[6];
                mdlJetX[127] = mdlJetX[128] = mdlJetX[129] = mdlJetX[130] = mdlJetX[131] = mdlJetX[132] = mdlJetX[133] = mdlJetX[134] = mdlJetX[135] = mdlJetX[136] = mdlJetX[137] = mdlJetX[138] = mdlJetX[139] = mdlJetX[140] = mdlJetX[141] = mdlJetX[142] = mdlJetX[143] = mdlJetX[144] = xPos[7];
                mdlJetX[145] = xPos[6] + 60;
                mdlJetX[146] = xPos[6] + 30;
                mdlJetX[147] = xPos[6] + 10;
                mdlJetX[148] = xPos[6] + 5;
                mdlJetX[149] = xPos[6] + 40;
                mdlJetX[150] = xPos[6] + 30;
                mdlJetX[151] = xPos[6] + 10;
                mdlJetX[152] = xPos[6] + 5;
                mdlJetX[153] = xPos[6] + 40;
                mdlJetX[154] = xPos[6] + 30;
                mdlJetX[155] = xPos[6] + 10;
                mdlJetX[156] = xPos[6] + 5;
                wingRootOffset = 20; // wing root offset behind the widest ring
                // Wings are swept back: measured from the root at x = -20, the leading tip is 140
                // units behind, the trailing tip 180 and the trailing root 80.
                mdlJetX[157] = xPos[3] - wingRootOffset; // right wing
                mdlJetX[158] = xPos[3] - wingRootOffset - 140;
                mdlJetX[159] = xPos[3] - wingRootOffset - 180;
                mdlJetX[160] = xPos[3] - wingRootOffset - 80;
                mdlJetX[161] = xPos[3] - wingRootOffset; // left wing
                mdlJetX[162] = xPos[3] - wingRootOffset - 140;
                mdlJetX[163] = xPos[3] - wingRootOffset - 180;
                mdlJetX[164] = xPos[3] - wingRootOffset - 80;
                mdlJetX[165] = xPos[7];
                mdlJetX[166] = -100; // xy face
                mdlJetX[167] = 100;
                mdlJetX[168] = 100;
                mdlJetX[169] = -100;
                mdlJetX[170] = 0; // yz face
                mdlJetX[171] = 0;
                mdlJetX[172] = 0;
                mdlJetX[173] = 0;
                mdlJetX[174] = -100; // zx face
                mdlJetX[175] = 100;
                mdlJetX[176] = 100;
                mdlJetX[177] = -100;

                mdlJetY[0] = 0; // nose
                for (int i = 0; i < 18; i++) { // rings
                    mdlJetY[i + 1] = r[0] * cosTable[i];
                    mdlJetY[i + 19] = r[1] * cosTable[i];
                    mdlJetY[i + 37] = r[2] * cosTable[i];
                    mdlJetY[i + 55] = r[3] * cosTable[i];
                    mdlJetY[i + 73] = r[4] * cosTable[i];
                    mdlJetY[i + 91] = r[5] * cosTable[i];
                    mdlJetY[i + 109] = r[6] * cosTable[i];
                    mdlJetY[i + 127] = r[7] * cosTable[i];
                }
                mdlJetY[145] = r[6] + (r[5] - r[6]) * 60 / (xPos[5] - xPos[6]);
                mdlJetY[146] = mdlJetY[147] = r[6] + 100;
                mdlJetY[148] = r[6] + (r[5] - r[6]) * 5 / (xPos[5] - xPos[6]);
                mdlJetY[149] = 0;
                mdlJetY[150] = 10;
                mdlJetY[151] = 10;
                mdlJetY[152] = 0;
                mdlJetY[153] = 0;
                mdlJetY[154] = 10;
                mdlJetY[155] = 10;
                mdlJetY[156] = 0;

                mdlJetY[157] = mdlJetY[160] = r[3] * cosTable[7]; // right wing
                // Tips are raised 10 above the root instead of case 1's 40.
                mdlJetY[158] = mdlJetY[159] = r[3] * cosTable[7] + 10;
                mdlJetY[161] = mdlJetY[164] = r[3] * cosTable[11]; // left wing
                mdlJetY[162] = mdlJetY[163] = r[3] * cosTable[11] + 10;

                mdlJetY[165] = 0;
                mdlJetY[166] = 100; // xy face
                mdlJetY[167] = 100;
                mdlJetY[168] = -100;
                mdlJetY[169] = -100;
                mdlJetY[170] = -100; // yz face
                mdlJetY[171] = -100;
                mdlJetY[172] = 100;
                mdlJetY[173] = 100;
                mdlJetY[174] = 0; // zx face
                mdlJetY[175] = 0;
                mdlJetY[176] = 0;
                mdlJetY[177] = 0;

                mdlJetZ[0] = 0;
                for (int i = 0; i < 18; i++) { // rings
                    mdlJetZ[i + 1] = r[0] * sinTable[i];
                    mdlJetZ[i + 19] = r[1] * sinTable[i];
                    mdlJetZ[i + 37] = r[2] * sinTable[i];
                    mdlJetZ[i + 55] = r[3] * sinTable[i];
                    mdlJetZ[i + 73] = r[4] * sinTable[i];
                    mdlJetZ[i + 91] = r[5] * sinTable[i];
                    mdlJetZ[i + 109] = r[6] * sinTable[i];
                    mdlJetZ[i + 127] = r[7] * sinTable[i];
                }
                mdlJetZ[145] = mdlJetZ[146] = mdlJetZ[147] = mdlJetZ[148] = 0;
                mdlJetZ[149] = r[6] + (r[5] - r[6]) * 40 / (xPos[5] - xPos[6]);
                mdlJetZ[150] = r[6] + 160; // wing tips
                mdlJetZ[151] = r[6] + 160;
                mdlJetZ[152] = r[6] + (r[5] - r[6]) * 5 / (xPos[5] - xPos[6]);
                mdlJetZ[153] = -(r[6] + (r[5] - r[6]) * 40 / (xPos[5] - xPos[6]));
                mdlJetZ[154] = -(r[6] + 160); // wing tips
                mdlJetZ[155] = -(r[6] + 160);
                mdlJetZ[156] = -(r[6] + (r[5] - r[6]) * 5 / (xPos[5] - xPos[6]));

                mdlJetZ[157] = (r[3] - wingRootOffset * (r[3] - r[4]) / (xPos[3] - xPos[4])) * sinTable[7]; // right wing
                // Tip radius is 645 here: 645 · sin 140° ≈ 414.6 before scaling.
                mdlJetZ[158] = (r[3] + 600) * sinTable[7];
                mdlJetZ[159] = (r[3] + 600) * sinTable[7];
                mdlJetZ[160] = (r[3] - (wingRootOffset + 80) * (r[3] - r[4]) / (xPos[3] - xPos[4])) * sinTable[7];

                mdlJetZ[161] = (r[3] - wingRootOffset * (r[3] - r[4]) / (xPos[3] - xPos[4])) * sinTable[11]; // left wing
                mdlJetZ[162] = (r[3] + 600) * sinTable[11];
                mdlJetZ[163] = (r[3] + 600) * sinTable[11];
                mdlJetZ[164] = (r[3] - (wingRootOffset + 80) * (r[3] - r[4]) / (xPos[3] - xPos[4])) * sinTable[11];

                mdlJetZ[165] = 0;
                mdlJetZ[166] = 0; // xy face
                mdlJetZ[167] = 0;
                mdlJetZ[168] = 0;
                mdlJetZ[169] = 0;
                mdlJetZ[170] = -100; // yz face
                mdlJetZ[171] = 100;
                mdlJetZ[172] = 100;
                mdlJetZ[173] = -100;
                mdlJetZ[174] = -100; // zx face
                mdlJetZ[175] = -100;
                mdlJetZ[176] = 100;
                mdlJetZ[177] = 100;

                jets = 2;
                jetPosX = new double[2];
                jetPosY = new double[2];
                jetPosZ = new double[2];

                // Same 20 percent rule as case 1; for either wing x = (-200 + 100) · 0.2 - 100 =
                // -120, becoming -48 after the 0.4 scale.
                jetPosX[0] = (mdlJetX[163] - mdlJetX[164]) * 0.2 + mdlJetX[164];
                jetPosY[0] = (mdlJetY[163] - mdlJetY[164]) * 0.2 + mdlJetY[164];
                jetPosZ[0] = (mdlJetZ[163] - mdlJetZ[164]) * 0.2 + mdlJetZ[164];
                jetPosX[1] = (mdlJetX[159] - mdlJetX[160]) * 0.2 + mdlJetX[160];
                jetPosY[1] = (mdlJetY[159] - mdlJetY[160]) * 0.2 + mdlJetY[160];
                jetPosZ[1] = (mdlJetZ[159] - mdlJetZ[160]) * 0.2 + mdlJetZ[160];

                headVtx = 0;
                tailVtx = 165;
                leftVtx = 162;
                rightVtx = 158;
                maxR = 520;

                vertices = new Vertex[allVs];
                faces = new Face[Fs];
                lines = new Line[Ls];
                col = new int[Fs];
                colR = new int[Fs];
                colG = new int[Fs];
                colB = new int[Fs];

                // Scales x by 0.4, y by 0.5 and z by 0.4 for body vertices and both nozzle points,
                // so the mesh is shorter than case 1's.
                for (int i = 0; i < Vs; i++) {
                    mdlJetX[i] *= 0.4;
                    mdlJetY[i] *= 0.5;
                    mdlJetZ[i] *= 0.4;
                    if (i < jets) {
                        jetPosX[i] *= 0.4;
                        jetPosY[i] *= 0.5;
                        jetPosZ[i] *= 0.4;
                    }
                }
                // Halves 520 to 260, as in case 1.
                maxR *= 0.5;

                for (int i = 0; i < allVs; i++)
                    vertices[i] = new Vertex();

                // Body and fin faces share 0xaaaaee, while the wings get 0xaaaaff.
                for (int i = 0; i < 145; i++)
                    col[i] = 0xaaaaee; // body
                for (int i = 145; i < 151; i++)
                    col[i] = 0xaaaaee; // wing panel 1
                for (int i = 151; i < 155; i++)
                    col[i] = 0xaaaaff; // wing panel 2

                // The same thirty upper nose faces as in case 1 take this GlassCol.
                GlassCol = 0x0088aa;
                for (int i = 0; i < 5; i++) {
                    col[i] = GlassCol;
                    col[i + 18] = GlassCol;
                    col[i + 18 * 2] = GlassCol;
                    col[13 + i] = GlassCol;
                    col[13 + i + 18] = GlassCol;
                    col[13 + i + 18 * 2] = GlassCol;
                }

                // Nose fan, built as in case 1.
                for (int i = 0; i < 17; i++)
                    faces[i] = new Face(vertices[0], vertices[i + 2], vertices[i + 1]);
                faces[17] = new Face(vertices[0], vertices[1], vertices[18]);
                // Band quads for positions 0 to 16, as in case 1.
                for (int i = 0; i < 17; i++) {
                    faces[i + 18] = new Face(vertices[i + 19], vertices[i + 1], vertices[i + 2], vertices[i + 20]);
                    faces[i + 18 * 2] = new Face(vertices[i + 37], vertices[i + 19], vertices[i + 20], vertices[i + 38]);
                    faces[i + 18 * 3] = new Face(vertices[i + 55], vertices[i + 37], vertices[i + 38], vertices[i + 56]);
                    faces[i + 18 * 4] = new Face(vertices[i + 73], vertices[i + 55], vertices[i + 56], vertices[i + 74]);
                    faces[i + 18 * 5] = new Face(vertices[i + 91], vertices[i + 73], vertices[i + 74], vertices[i + 92]);
                    faces[i + 18 * 6] = new Face(vertices[i + 109], vertices[i + 91], vertices[i + 92], vertices[i + 110]);
                    faces[i + 18 * 7] = new Face(vertices[i + 127], vertices[i + 109], vertices[i + 110], vertices[i + 128]);
                }
                // Wrap quads for position 17 of each band.
                faces[35] = new Face(vertices[36], vertices[18], vertices[1], vertices[19]);
                faces[18 * 3 - 1] = new Face(vertices[54], vertices[36], vertices[19], vertices[37]);
                faces[18 * 4 - 1] = new Face(vertices[72], vertices[54], vertices[37], vertices[55]);
                faces[18 * 5 - 1] = new Face(vertices[90], vertices[72], vertices[55], vertices[73]);
                faces[18 * 6 - 1] = new Face(vertices[108], vertices[90], vertices[73], vertices[91]);
                faces[18 * 7 - 1] = new Face(vertices[126], vertices[108], vertices[91], vertices[109]);
                faces[18 * 8 - 1] = new Face(vertices[144], vertices[126], vertices[109], vertices[127]);
                // Rear cap over ring 7's 18 points.
                faces[18 * 8] = new Face(vertices[127], vertices[128], vertices[129], vertices[130],
                        vertices[131], vertices[132], vertices[133], vertices[134],
                        vertices[135], vertices[136], vertices[137], vertices[138],
                        vertices[139], vertices[140], vertices[141], vertices[142],
                        vertices[143], vertices[144]); // engine

                // Reversed face pairs for fin, panels and wings, with the wing pairs at 151 and
                // 153.
                faces[145] = new Face(vertices[145], vertices[146], vertices[147], vertices[148]);
                faces[146] = new Face(vertices[148], vertices[147], vertices[146], vertices[145]);

                faces[147] = new Face(vertices[149], vertices[150], vertices[151], vertices[152]);
                faces[148] = new Face(vertices[152], vertices[151], vertices[150], vertices[149]);

                faces[149] = new Face(vertices[153], vertices[154], vertices[155], vertices[156]);
                faces[150] = new Face(vertices[156], vertices[155], vertices[154], vertices[153]);

                faces[151] = new Face(vertices[157], vertices[158], vertices[159], vertices[160]);
                faces[152] = new Face(vertices[160], vertices[159], vertices[158], vertices[157]);
                wingRFace = 151;

                faces[153] = new Face(vertices[161], vertices[162], vertices[163], vertices[164]);
                faces[154] = new Face(vertices[164], vertices[163], vertices[162], vertices[161]);
                wingLFace = 153;

                // Reference squares at vertices 166 to 177.
                xyFace = new Face(vertices[Vs], vertices[Vs + 1],
                        vertices[Vs + 2],
                        vertices[Vs + 3]);
                yzFace = new Face(vertices[Vs + 4], vertices[Vs + 5],
                        vertices[Vs + 6],
                        vertices[Vs + 7]);
                zxFace = new Face(vertices[Vs + 8], vertices[Vs + 9],
                        vertices[Vs + 10],
                        vertices[Vs + 11]);

                // 144 lengthwise lines, nose to ring 0 and then ring to ring.
                for (int i = 0; i < 18; i++) {
                    lines[i] = new Line(vertices[0], vertices[i + 1]);// rings
                    lines[i + 18] = new Line(vertices[i + 1], vertices[i + 19]);
                    lines[i + 18 * 2] = new Line(vertices[i + 19], vertices[i + 37]);
                    lines[i + 18 * 3] = new Line(vertices[i + 37], vertices[i + 55]);
                    lines[i + 18 * 4] = new Line(vertices[i + 55], vertices[i + 73]);
                    lines[i + 18 * 5] = new Line(vertices[i + 73], vertices[i + 91]);
                    lines[i + 18 * 6] = new Line(vertices[i + 91], vertices[i + 109]);
                    lines[i + 18 * 7] = new Line(vertices[i + 109], vertices[i + 127]);
                }

                // Right wing lines at 144 to 146, left at 147 to 149.
                wingLs = 3;
                lines[18 * 8] = new Line(vertices[157], vertices[158]);
                lines[18 * 8 + 1] = new Line(vertices[158], vertices[159]);
                lines[18 * 8 + 2] = new Line(vertices[159], vertices[160]);
                wingRLine = 18 * 8;

                lines[18 * 8 + 3] = new Line(vertices[161], vertices[162]);
                lines[18 * 8 + 4] = new Line(vertices[162], vertices[163]);
                lines[18 * 8 + 5] = new Line(vertices[163], vertices[164]);
                wingLLine = 18 * 8 + 3;
                break;
            }
            // Case 3: another ring profile plus an eight-point nose bevel starting at beVs = 165,
            // whose 11 faces 155 to 165 are the only GlassCol faces. The tail point moves to Vs -
            // 1 = 173 and the single nozzle sits on it.
            case 3: {
                allVs = 186;
                Vs = 174;
                beVs = 165;
                Fs = 166;
                Ls = 150;
                mdlJetX = new double[allVs];
                mdlJetY = new double[allVs];
                mdlJetZ = new double[allVs];

                // Rings are widest at station 2 (44) and taper to 16 at station 7, with the last
                // ring at x = -460.
                xPos[0] = 220;
                xPos[1] = 160;
                xPos[2] = 80;
                xPos[3] = 0;
                xPos[4] = -160;
                xPos[5] = -260;
                xPos[6] = -360;
                xPos[7] = -460;
                r[0] = 24;
                r[1] = 36;
                r[2] = 44;
                r[3] = 42;
                r[4] = 40;
                r[5] = 32;
                r[6] = 24;
                r[7] = 16;

                // The nose point sits 66 ahead of ring 0 here.
                mdlJetX[0] = 286; // nose
                mdlJetX[1] = mdlJetX[2] = mdlJetX[3] = mdlJetX[4] = mdlJetX[5] = mdlJetX[6] = mdlJetX[7] = mdlJetX[8] = mdlJetX[9] = mdlJetX[10] = mdlJetX[11] = mdlJetX[12] = mdlJetX[13] = mdlJetX[14] = mdlJetX[15] = mdlJetX[16] = mdlJetX[17] = mdlJetX[18] = xPos[0];
                mdlJetX[19] = mdlJetX[20] = mdlJetX[21] = mdlJetX[22] = mdlJetX[23] = mdlJetX[24] = mdlJetX[25] = mdlJetX[26] = mdlJetX[27] = mdlJetX[28] = mdlJetX[29] = mdlJetX[30] = mdlJetX[31] = mdlJetX[32] = mdlJetX[33] = mdlJetX[34] = mdlJetX[35] = mdlJetX[36] = xPos[1];
                mdlJetX[37] = mdlJetX[38] = mdlJetX[39] = mdlJetX[40] = mdlJetX[41] = mdlJetX[42] = mdlJetX[43] = mdlJetX[44] = mdlJetX[45] = mdlJetX[46] = mdlJetX[47] = mdlJetX[48] = mdlJetX[49] = mdlJetX[50] = mdlJetX[51] = mdlJetX[52] = mdlJetX[53] = mdlJetX[54] = xPos[2];
                mdlJetX[55] = mdlJetX[56] = mdlJetX[57] = mdlJetX[58] = mdlJetX[59] = mdlJetX[60] = mdlJetX[61] = mdlJetX[62] = mdlJetX[63] = mdlJetX[64] = mdlJetX[65] = mdlJetX[66] = mdlJetX[67] = mdlJetX[68] = mdlJetX[69] = mdlJetX[70] = mdlJetX[71] = mdlJetX[72] = xPos[3];
                mdlJetX[73] = mdlJetX[74] = mdlJetX[75] = mdlJetX[76] = mdlJetX[77] = mdlJetX[78] = mdlJetX[79] = mdlJetX[80] = mdlJetX[81] = mdlJetX[82] = mdlJetX[83] = mdlJetX[84] = mdlJetX[85] = mdlJetX[86] = mdlJetX[87] = mdlJetX[88] = mdlJetX[89] = mdlJetX[90] = xPos[4];
                mdlJetX[91] = mdlJetX[92] = mdlJetX[93] = mdlJetX[94] = mdlJetX[95] = mdlJetX[96] = mdlJetX[97] = mdlJetX[98] = mdlJetX[99] = mdlJetX[100] = mdlJetX[101] = mdlJetX[102] = mdlJetX[103] = mdlJetX[104] = mdlJetX[105] = mdlJetX[106] = mdlJetX[107] = mdlJetX[108] = xPos[5];
                mdlJetX[109] = mdlJetX[110] = mdlJetX[111] = mdlJetX[112] = mdlJetX[113] = mdlJetX[114] = mdlJetX[115] = mdlJetX[116] = mdlJetX[117] = mdlJetX[118] = mdlJetX[119] = mdlJetX[120] = mdlJetX[121] = mdlJetX[122] = mdlJetX[123] = mdlJetX[124] = mdlJetX[125] = mdlJetX[126] = xPos[6];
                mdlJetX[127] = mdlJetX[128] = mdlJetX[129] = mdlJetX[130] = mdlJetX[131] = mdlJetX[132] = mdlJetX[133] = mdlJetX[134] = mdlJetX[135] = mdlJetX[136] = mdlJetX[137] = mdlJetX[138] = mdlJetX[139] = mdlJetX[140] = mdlJetX[141] = mdlJetX[142] = mdlJetX[143] = mdlJetX[144] = xPos[7];
                // Fin: leading root at ring 6 (x = -360), top edge from x = -420 back to ring 7 at
                // -460, trailing root 5 ahead of ring 7.
                mdlJetX[145] = xPos[6];
                mdlJetX[146] = xPos[6] - 60;
                mdlJetX[147] = xPos[7];
                mdlJetX[148] = xPos[7] + 5;
                // Panels run from 40 behind ring 6 back to points 5 and 10 ahead of ring 7.
                mdlJetX[149] = xPos[6] - 40;
                mdlJetX[150] = xPos[6] - 80;
                mdlJetX[151] = xPos[7] + 5;
                mdlJetX[152] = xPos[7] + 10;
                mdlJetX[153] = xPos[6] - 40;
                mdlJetX[154] = xPos[6] - 80;
                mdlJetX[155] = xPos[7] + 5;
                mdlJetX[156] = xPos[7] + 10;
                // Wings are flat trapezoids: the root spans ring 3 (x = 0) back to ring 4 (x =
                // -160) and the tip spans x = -200 back to -280.
                mdlJetX[157] = xPos[3]; // right wing
                mdlJetX[158] = xPos[3] - 200;
                mdlJetX[159] = xPos[4] - 120;
                mdlJetX[160] = xPos[4];
                mdlJetX[161] = xPos[3]; // left wing
                mdlJetX[162] = xPos[3] - 200;
                mdlJetX[163] = xPos[4] - 120;
                mdlJetX[164] = xPos[4];

                // Bevel x values are midpoints between stations with int division: 80 + (160 - 80)
                // / 2 = 120 and 160 + (220 - 160) / 2 = 190. beVs, +3, +4 and +7 use 120; +1, +2,
                // +5 and +6 use 190.
                mdlJetX[beVs] = xPos[2] + (xPos[1] - xPos[2]) / 2; // nose bevel center
                mdlJetX[beVs + 1] = xPos[1] + (xPos[0] - xPos[1]) / 2;
                mdlJetX[beVs + 2] =  xPos[1] + (xPos[0] - xPos[1]) / 2;
                mdlJetX[beVs + 3] = xPos[2] + (xPos[1] - xPos[2]) / 2;
                mdlJetX[beVs + 4] = xPos[2] + (xPos[1] - xPos[2]) / 2; // nose bevel sides
                mdlJetX[beVs + 5] =  xPos[1] + (xPos[0] - xPos[1]) / 2;
                mdlJetX[beVs + 6] =  xPos[1] + (xPos[0] - xPos[1]) / 2;
                mdlJetX[beVs + 7] = xPos[2] + (xPos[1] - xPos[2]) / 2;

                // Vertex Vs - 1 = 173, on the axis at the last station, becomes tailVtx and the
                // nozzle point.
                mdlJetX[Vs - 1] = xPos[7]; // engine point
                mdlJetX[Vs] = -100; // xy face
                mdlJetX[Vs + 1] = 100;
                mdlJetX[Vs + 2] = 100;
                mdlJetX[Vs + 3] = -100;
                mdlJetX[Vs + 4] = 0; // yz face
                mdlJetX[Vs + 5] = 0;
                mdlJetX[Vs + 6] = 0;
                mdlJetX[Vs + 7] = 0;
                mdlJetX[Vs + 8] = -100; // zx face
                mdlJetX[Vs + 9] = 100;
                mdlJetX[Vs + 10] = 100;
                mdlJetX[Vs + 11] = -100;

                mdlJetY[0] = 0;
                for (int i = 0; i < 18; i++) { // rings
                    mdlJetY[i + 1] = r[0] * cosTable[i];
                    mdlJetY[i + 19] = r[1] * cosTable[i];
                    mdlJetY[i + 37] = r[2] * cosTable[i];
                    mdlJetY[i + 55] = r[3] * cosTable[i];
                    mdlJetY[i + 73] = r[4] * cosTable[i];
                    mdlJetY[i + 91] = r[5] * cosTable[i];
                    mdlJetY[i + 109] = r[6] * cosTable[i];
                    mdlJetY[i + 127] = r[7] * cosTable[i];
                }

                // Fin root heights equal the ring 6 and ring 7 radii, and the top edge sits 100
                // above ring 6.
                mdlJetY[145] = r[6];
                mdlJetY[146] = mdlJetY[147] = r[6] + 100;
                mdlJetY[148] = r[7];
                mdlJetY[149] = 0;
                // Panels hang below the axis, their outer edge at y = -20.
                mdlJetY[150] = -20;
                mdlJetY[151] = -20;
                mdlJetY[152] = 0;
                mdlJetY[153] = 0;
                mdlJetY[154] = -20;
                mdlJetY[155] = -20;
                mdlJetY[156] = 0;

                // All four points of each wing share the root's y, so the wings lie flat.
                mdlJetY[157] = mdlJetY[160] = r[3] * cosTable[7]; // right wing
                mdlJetY[158] = mdlJetY[159] = r[3] * cosTable[7];
                mdlJetY[161] = mdlJetY[164] = r[3] * cosTable[11]; // left wing
                mdlJetY[162] = mdlJetY[163] = r[3] * cosTable[11];

                // Bevel centre points lie on the ring surface at 320 degrees (beVs, +1) and 40
                // degrees (+2, +3), with radius halfway between rings by int division: 44 + (36 -
                // 44) / 2 = 40 gives y = 40 · cos 320° ≈ 30.6, and beVs + 1 uses 36 + (24 - 36) /
                // 2 = 30.
                mdlJetY[beVs] = (r[2] + (r[1] - r[2]) / 2) * cosTable[16]; // nose bevel center
                mdlJetY[beVs + 1] = (r[1] + (r[0] - r[1]) / 2) * cosTable[16];
                mdlJetY[beVs + 2] = (r[1] + (r[0] - r[1]) / 2) * cosTable[2];
                mdlJetY[beVs + 3] = (r[2] + (r[1] - r[2]) / 2) * cosTable[2];
                // The four side points are lifted to y = r[1] + 16 = 52, above ring 1's top at 36.
                mdlJetY[beVs + 4] = r[1] + 16; // nose bevel sides
                mdlJetY[beVs + 5] = r[1] + 16;
                mdlJetY[beVs + 6] = r[1] + 16;
                mdlJetY[beVs + 7] = r[1] + 16;

                mdlJetY[Vs - 1] = 0; // engine point
                mdlJetY[Vs] = 100; // xy face
                mdlJetY[Vs + 1] = 100;
                mdlJetY[Vs + 2] = -100;
                mdlJetY[Vs + 3] = -100;
                mdlJetY[Vs + 4] = -100; // yz face
                mdlJetY[Vs + 5] = -100;
                mdlJetY[Vs + 6] = 100;
                mdlJetY[Vs + 7] = 100;
                mdlJetY[Vs + 8] = 0; // zx face
                mdlJetY[Vs + 9] = 0;
                mdlJetY[Vs + 10] = 0;
                mdlJetY[Vs + 11] = 0;

                mdlJetZ[0] = 0;
                for (int i = 0; i < 18; i++) { // rings
                    mdlJetZ[i + 1] = r[0] * sinTable[i];
                    mdlJetZ[i + 19] = r[1] * sinTable[i];
                    mdlJetZ[i + 37] = r[2] * sinTable[i];
                    mdlJetZ[i + 55] = r[3] * sinTable[i];
                    mdlJetZ[i + 73] = r[4] * sinTable[i];
                    mdlJetZ[i + 91] = r[5] * sinTable[i];
                    mdlJetZ[i + 109] = r[6] * sinTable[i];
                    mdlJetZ[i + 127] = r[7] * sinTable[i];
                }
                mdlJetZ[145] = mdlJetZ[146] = mdlJetZ[147] = mdlJetZ[148] = 0;
                // Right panel root z: (r[7] - r[6]) · 40 = -320, and -320 / -100 truncates to 3,
                // so z = 24 - 3 = 21.
                mdlJetZ[149] = r[6] - (r[7] - r[6]) * 40 / (xPos[7] - xPos[6]);
                // Panel tips reach z = 124.
                mdlJetZ[150] = mdlJetZ[151] = r[6] + 100;
                // Vertex 152 gets 16 + (-80 / -100) = 16 + 0 = 16.
                mdlJetZ[152] = r[7] + (r[7] - r[6]) * 10 / (xPos[7] - xPos[6]);
                mdlJetZ[153] =  -(r[6] - (r[7] - r[6]) * 40 / (xPos[7] - xPos[6]));
                mdlJetZ[154] = -(r[6] + 100);
                mdlJetZ[155] = -(r[6] + 100);
                mdlJetZ[156] = -(r[7] + (r[7] - r[6]) * 10 / (xPos[7] - xPos[6]));

                // Right wing z: root 42 · sin 140° ≈ 27.0, leading tip 442 · sin 140° ≈ 284.1,
                // trailing tip 440 · sin 140° ≈ 282.8 and trailing root 40 · sin 140° ≈ 25.7.
                mdlJetZ[157] = r[3] * sinTable[7]; // right wing
                mdlJetZ[158] = (r[3] + 400) * sinTable[7];
                mdlJetZ[159] = (r[4] + 400) * sinTable[7];
                mdlJetZ[160] = r[4] * sinTable[7];

                // The left wing mirrors these with the negative 220-degree sine.
                mdlJetZ[161] = r[3] * sinTable[11]; // left wing
                mdlJetZ[162] = (r[3] + 400) * sinTable[11];
                mdlJetZ[163] = (r[4] + 400) * sinTable[11];
                mdlJetZ[164] = r[4] * sinTable[11];

                // Bevel centre z: ±40 · sin 40° ≈ ±25.7 for the rear pair and ±30 · sin 40° ≈
                // ±19.3 for the front pair, negative on the 320-degree side.
                mdlJetZ[beVs] = (r[2] + (r[1] - r[2]) / 2) * sinTable[16]; // nose bevel center
                mdlJetZ[beVs + 1] = (r[1] + (r[0] - r[1]) / 2) * sinTable[16];
                mdlJetZ[beVs + 2] = (r[1] + (r[0] - r[1]) / 2) * sinTable[2];
                mdlJetZ[beVs + 3] = (r[2] + (r[1] - r[2]) / 2) * sinTable[2];
                // Side points sit at z = -10 for beVs + 4 and + 5, and +10 for + 6 and + 7, making
                // the lifted top quad 20 wide.
                mdlJetZ[beVs + 4] = -10; // nose bevel sides
                mdlJetZ[beVs + 5] = -10;
                mdlJetZ[beVs + 6] = 10;
                mdlJetZ[beVs + 7] = 10;

                mdlJetZ[Vs - 1] = 0; // engine point
                mdlJetZ[Vs] = 0; // xy face
                mdlJetZ[Vs + 1] = 0;
                mdlJetZ[Vs + 2] = 0;
                mdlJetZ[Vs + 3] = 0;
                mdlJetZ[Vs + 4] = -100; // yz face
                mdlJetZ[Vs + 5] = 100;
                mdlJetZ[Vs + 6] = 100;
                mdlJetZ[Vs + 7] = -100;
                mdlJetZ[Vs + 8] = -100; // zx face
                mdlJetZ[Vs + 9] = -100;
                mdlJetZ[Vs + 10] = 100;
                mdlJetZ[Vs + 11] = 100;

                // One nozzle point on the axis at (-460, 0, 0) before scaling.
                jets = 1;
                jetPosX = new double[1];
                jetPosY = new double[1];
                jetPosZ = new double[1];

                jetPosX[0] = xPos[7];
                jetPosY[0] = 0;
                jetPosZ[0] = 0;
                headVtx = 0;
                // Vs - 1 is 173, the engine point set above; vertex 165 here is beVs, not the
                // tail.
                tailVtx = Vs - 1;
                leftVtx = 162;
                rightVtx = 158;
                // Halved to 260 after the scaling loop.
                maxR = 520;

                vertices = new Vertex[allVs];
                faces = new Face[Fs];
                lines = new Line[Ls];
                col = new int[Fs];
                colR = new int[Fs];
                colG = new int[Fs];
                colB = new int[Fs];

                // Scaling covers indices below 174, so the bevel points 165 to 172 and the engine
                // point shrink with the body.
                for (int i = 0; i < Vs; i++) {
                    mdlJetX[i] *= 0.4;
                    mdlJetY[i] *= 0.5;
                    mdlJetZ[i] *= 0.4;
                    if (i < jets) {
                        jetPosX[i] *= 0.4;
                        jetPosY[i] *= 0.5;
                        jetPosZ[i] *= 0.4;
                    }
                }
                maxR *= 0.5;

                for (int i = 0; i < allVs; i++)
                    vertices[i] = new Vertex();

                // Body, fin and panel faces share 0x66aaee and the wings get 0x66aaff.
                for (int i = 0; i < 145; i++)
                    col[i] = 0x66aaee; // body
                for (int i = 145; i < 151; i++)
                    col[i] = 0x66aaee; // wing panel 1
                for (int i = 151; i < 155; i++)
                    col[i] = 0x66aaff; // wing panel 2

                // GlassCol goes only to faces 155 to Fs - 1, the eleven bevel faces; the nose
                // bands keep the body colour.
                GlassCol = 0x88bbcc;
                for (int i = 155; i < Fs; i++)
                    col[i] = GlassCol;

                // Nose fan, built as in case 1.
                for (int i = 0; i < 17; i++)
                    faces[i] = new Face(vertices[0], vertices[i + 2], vertices[i + 1]);
                faces[17] = new Face(vertices[0], vertices[1], vertices[18]);
                // Band quads for positions 0 to 16.
                for (int i = 0; i < 17; i++) {
                    faces[i + 18] = new Face(vertices[i + 19], vertices[i + 1], vertices[i + 2], vertices[i + 20]);
                    faces[i + 18 * 2] = new Face(vertices[i + 37], vertices[i + 19], vertices[i + 20], vertices[i + 38]);
                    faces[i + 18 * 3] = new Face(vertices[i + 55], vertices[i + 37], vertices[i + 38], vertices[i + 56]);
                    faces[i + 18 * 4] = new Face(vertices[i + 73], vertices[i + 55], vertices[i + 56], vertices[i + 74]);
                    faces[i + 18 * 5] = new Face(vertices[i + 91], vertices[i + 73], vertices[i + 74], vertices[i + 92]);
                    faces[i + 18 * 6] = new Face(vertices[i + 109], vertices[i + 91], vertices[i + 92], vertices[i + 110]);
                    faces[i + 18 * 7] = new Face(vertices[i + 127], vertices[i + 109], vertices[i + 110], vertices[i + 128]);
                }
                // Wrap quads for position 17 of each band.
                faces[35] = new Face(vertices[36], vertices[18], vertices[1], vertices[19]);
                faces[18 * 3 - 1] = new Face(vertices[54], vertices[36], vertices[19], vertices[37]);
                faces[18 * 4 - 1] = new Face(vertices[72], vertices[54], vertices[37], vertices[55]);
                faces[18 * 5 - 1] = new Face(vertices[90], vertices[72], vertices[55], vertices[73]);
                faces[18 * 6 - 1] = new Face(vertices[108], vertices[90], vertices[73], vertices[91]);
                faces[18 * 7 - 1] = new Face(vertices[126], vertices[108], vertices[91], vertices[109]);
                faces[18 * 8 - 1] = new Face(vertices[144], vertices[126], vertices[109], vertices[127]);
                // Rear cap over ring 7's 18 points.
                faces[18 * 8] = new Face(vertices[127], vertices[128], vertices[129], vertices[130],
                        vertices[131], vertices[132], vertices[133], vertices[134],
                        vertices[135], vertices[136], vertices[137], vertices[138],
                        vertices[139], vertices[140], vertices[141], vertices[142],
                        vertices[143], vertices[144]); // engine

                // Reversed face pairs for fin, panels and wings, filling faces up to 154.
                faces[145] = new Face(vertices[145], vertices[146], vertices[147], vertices[148]);
                faces[146] = new Face(vertices[148], vertices[147], vertices[146], vertices[145]);

                faces[147] = new Face(vertices[149], vertices[150], vertices[151], vertices[152]);
                faces[148] = new Face(vertices[152], vertices[151], vertices[150], vertices[149]);

                faces[149] = new Face(vertices[153], vertices[154], vertices[155], vertices[156]);
                faces[150] = new Face(vertices[156], vertices[155], vertices[154], vertices[153]);

                faces[151] = new Face(vertices[157], vertices[158], vertices[159], vertices[160]);
                faces[152] = new Face(vertices[160], vertices[159], vertices[158], vertices[157]);
                wingRFace = 151;

                faces[153] = new Face(vertices[161], vertices[162], vertices[163], vertices[164]);
                faces[154] = new Face(vertices[164], vertices[163], vertices[162], vertices[161]);
                wingLFace = 153;

                // nose bevel
                faces[155] = new Face(vertices[54],  vertices[beVs + 4], vertices[beVs + 7], vertices[38]);

                // Face 155, just above, joins ring-2 points 54 (340 degrees) and 38 (20 degrees)
                // to side points beVs + 4 and + 7. Triangles 156 to 159 then step forward along
                // the 320-degree side through beVs and beVs + 1 to ring-0 point 18 at 340 degrees.
                faces[156] = new Face(vertices[beVs], vertices[beVs + 4], vertices[54]);
                faces[157] = new Face(vertices[beVs], vertices[beVs + 5], vertices[beVs + 4]);
                faces[158] = new Face(vertices[beVs + 1], vertices[beVs + 5], vertices[beVs]);
                faces[159] = new Face(vertices[18], vertices[beVs + 5], vertices[beVs + 1]);

                // Face 160 bridges ring-0 points 2 (20 degrees) and 18 (340 degrees) to the front
                // side points, and triangles 161 to 164 step back along the 40-degree side through
                // beVs + 2 and + 3 to ring-2 point 38.
                faces[160] = new Face(vertices[2], vertices[beVs + 6], vertices[beVs + 5], vertices[18]);
                faces[161] = new Face(vertices[beVs + 2], vertices[beVs + 6], vertices[2]);
                faces[162] = new Face(vertices[beVs + 3], vertices[beVs + 6], vertices[beVs + 2]);
                faces[163] = new Face(vertices[beVs + 3], vertices[beVs + 7], vertices[beVs + 6]);
                faces[164] = new Face(vertices[38], vertices[beVs + 7], vertices[beVs + 3]);

                // Face 165 is the top quad over the four lifted side points.
                faces[165] = new Face(vertices[beVs + 4], vertices[beVs + 5],
                        vertices[beVs + 6], vertices[beVs + 7]);

                // Reference squares use vertices 174 to 185, after the bevel and engine point.
                xyFace = new Face(vertices[Vs], vertices[Vs + 1],
                        vertices[Vs + 2],
                        vertices[Vs + 3]);
                yzFace = new Face(vertices[Vs + 4], vertices[Vs + 5],
                        vertices[Vs + 6],
                        vertices[Vs + 7]);
                zxFace = new Face(vertices[Vs + 8], vertices[Vs + 9],
                        vertices[Vs + 10],
                        vertices[Vs + 11]);

                // Same 144 lengthwise lines as case 1; the bevel gets no lines.
                for (int i = 0; i < 18; i++) {
                    lines[i] = new Line(vertices[0], vertices[i + 1]);// rings
                    lines[i + 18] = new Line(vertices[i + 1], vertices[i + 19]);
                    lines[i + 18 * 2] = new Line(vertices[i + 19], vertices[i + 37]);
                    lines[i + 18 * 3] = new Line(vertices[i + 37], vertices[i + 55]);
                    lines[i + 18 * 4] = new Line(vertices[i + 55], vertices[i + 73]);
                    lines[i + 18 * 5] = new Line(vertices[i + 73], vertices[i + 91]);
                    lines[i + 18 * 6] = new Line(vertices[i + 91], vertices[i + 109]);
                    lines[i + 18 * 7] = new Line(vertices[i + 109], vertices[i + 127]);
                }

                // Right wing lines at 144 to 146, left at 147 to 149.
                wingLs = 3;
                lines[18 * 8] = new Line(vertices[157], vertices[158]);
                lines[18 * 8 + 1] = new Line(vertices[158], vertices[159]);
                lines[18 * 8 + 2] = new Line(vertices[159], vertices[160]);
                wingRLine = 18 * 8;

                lines[18 * 8 + 3] = new Line(vertices[161], vertices[162]);
                lines[18 * 8 + 4] = new Line(vertices[162], vertices[163]);
                lines[18 * 8 + 5] = new Line(vertices[163], vertices[164]);
                wingLLine = 18 * 8 + 3;
                break;
            }
            // Case 4: case 3's layout with a shorter nose, panels starting at ring 6, wings ending
            // at ring 5 and a lower, narrower bevel.
            case 4: {
                allVs = 186;
                Vs = 174;
                beVs = 165;
                Fs = 166;
                Ls = 150;
                mdlJetX = new double[allVs];
                mdlJetY = new double[allVs];
                mdlJetZ = new double[allVs];

                // The first three stations move back and r[0] shrinks to 16, giving a sharper nose
                // than case 3.
                xPos[0] = 180;
                xPos[1] = 120;
                xPos[2] = 60;
                xPos[3] = 0;
                xPos[4] = -160;
                xPos[5] = -260;
                xPos[6] = -360;
                xPos[7] = -460;
                r[0] = 16;
                r[1] = 36;
                r[2] = 44;
                r[3] = 42;
                r[4] = 40;
                r[5] = 32;
                r[6] = 24;
                r[7] = 16;

                // The nose point is 36 ahead of ring 0.
                mdlJetX[0] = 216; // nose
                mdlJetX[1] = mdlJetX[2] = mdlJetX[3] = mdlJetX[4] = mdlJetX[5] = mdlJetX[6] = mdlJetX[7] = mdlJetX[8] = mdlJetX[9] = mdlJetX[10] = mdlJetX[11] = mdlJetX[12] = mdlJetX[13] = mdlJetX[14] = mdlJetX[15] = mdlJetX[16] = mdlJetX[17] = mdlJetX[18] = xPos[0];
                mdlJetX[19] = mdlJetX[20] = mdlJetX[21] = mdlJetX[22] = mdlJetX[23] = mdlJetX[24] = mdlJetX[25] = mdlJetX[26] = mdlJetX[27] = mdlJetX[28] = mdlJetX[29] = mdlJetX[30] = mdlJetX[31] = mdlJetX[32] = mdlJetX[33] = mdlJetX[34] = mdlJetX[35] = mdlJetX[36] = xPos[1];
                mdlJetX[37] = mdlJetX[38] = mdlJetX[39] = mdlJetX[40] = mdlJetX[41] = mdlJetX[42] = mdlJetX[43] = mdlJetX[44] = mdlJetX[45] = mdlJetX[46] = mdlJetX[47] = mdlJetX[48] = mdlJetX[49] = mdlJetX[50] = mdlJetX[51] = mdlJetX[52] = mdlJetX[53] = mdlJetX[54] = xPos[2];
                mdlJetX[55] = mdlJetX[56] = mdlJetX[57] = mdlJetX[58] = mdlJetX[59] = mdlJetX[60] = mdlJetX[61] = mdlJetX[62] = mdlJetX[63] = mdlJetX[64] = mdlJetX[65] = mdlJetX[66] = mdlJetX[67] = mdlJetX[68] = mdlJetX[69] = mdlJetX[70] = mdlJetX[71] = mdlJetX[72] = xPos[3];
                mdlJetX[73] = mdlJetX[74] = mdlJetX[75] = mdlJetX[76] = mdlJetX[77] = mdlJetX[78] = mdlJetX[79] = mdlJetX[80] = mdlJetX[81] = mdlJetX[82] = mdlJetX[83] = mdlJetX[84] = mdlJetX[85] = mdlJetX[86] = mdlJetX[87] = mdlJetX[88] = mdlJetX[89] = mdlJetX[90] = xPos[4];
                mdlJetX[91] = mdlJetX[92] = mdlJetX[93] = mdlJetX[94] = mdlJetX[95] = mdlJetX[96] = mdlJetX[97] = mdlJetX[98] = mdlJetX[99] = mdlJetX[100] = mdlJetX[101] = mdlJetX[102] = mdlJetX[103] = mdlJetX[104] = mdlJetX[105] = mdlJetX[106] = mdlJetX[107] = mdlJetX[108] = xPos[5];
                mdlJetX[109] = mdlJetX[110] = mdlJetX[111] = mdlJetX[112] = mdlJetX[113] = mdlJetX[114] = mdlJetX[115] = mdlJetX[116] = mdlJetX[117] = mdlJetX[118] = mdlJetX[119] = mdlJetX[120] = mdlJetX[121] = mdlJetX[122] = mdlJetX[123] = mdlJetX[124] = mdlJetX[125] = mdlJetX[126] = xPos[6];
                mdlJetX[127] = mdlJetX[128] = mdlJetX[129] = mdlJetX[130] = mdlJetX[131] = mdlJetX[132] = mdlJetX[133] = mdlJetX[134] = mdlJetX[135] = mdlJetX[136] = mdlJetX[137] = mdlJetX[138] = mdlJetX[139] = mdlJetX[140] = mdlJetX[141] = mdlJetX[142] = mdlJetX[143] = mdlJetX[144] = xPos[7];
                mdlJetX[145] = xPos[6];
                mdlJetX[146] = xPos[6] - 60;
                mdlJetX[147] = xPos[7];
                mdlJetX[148] = xPos[7] + 5;
                // Panels start at ring 6 (x = -360) instead of 40 behind it.
                mdlJetX[149] = xPos[6];
                mdlJetX[150] = xPos[6] - 80;
                mdlJetX[151] = xPos[7] + 5;
                mdlJetX[152] = xPos[7] + 10;
                mdlJetX[153] = xPos[6];
                mdlJetX[154] = xPos[6] - 80;
                mdlJetX[155] = xPos[7] + 5;
                mdlJetX[156] = xPos[7] + 10;
                // The trailing root sits at ring 5 (x = -260) and the trailing tip 20 ahead of it
                // at -240.
                mdlJetX[157] = xPos[3]; // right wing
                mdlJetX[158] = xPos[3] - 200;
                mdlJetX[159] = xPos[5] + 20;
                mdlJetX[160] = xPos[5];
                mdlJetX[161] = xPos[3]; // left wing
                mdlJetX[162] = xPos[3] - 200;
                mdlJetX[163] = xPos[5] + 20;
                mdlJetX[164] = xPos[5];

                // Bevel x: 60 + (120 - 60) / 2 = 90 for beVs, +3, +4 and +7, and 120 + 30 = 150
                // for +1 and +2.
                mdlJetX[beVs] = xPos[2] + (xPos[1] - xPos[2]) / 2; // nose bevel center
                mdlJetX[beVs + 1] = xPos[1] + (xPos[0] - xPos[1]) / 2;
                mdlJetX[beVs + 2] =  xPos[1] + (xPos[0] - xPos[1]) / 2;
                mdlJetX[beVs + 3] = xPos[2] + (xPos[1] - xPos[2]) / 2;
                mdlJetX[beVs + 4] = xPos[2] + (xPos[1] - xPos[2]) / 2; // nose bevel sides
                // The front side points are pulled 10 back, to x = 140.
                mdlJetX[beVs + 5] =  xPos[1] + (xPos[0] - xPos[1]) / 2 - 10;
                mdlJetX[beVs + 6] =  xPos[1] + (xPos[0] - xPos[1]) / 2 - 10;
                mdlJetX[beVs + 7] = xPos[2] + (xPos[1] - xPos[2]) / 2;

                mdlJetX[Vs - 1] = xPos[7]; // engine point
                mdlJetX[Vs] = -100; // xy face
                mdlJetX[Vs + 1] = 100;
                mdlJetX[Vs + 2] = 100;
                mdlJetX[Vs + 3] = -100;
                mdlJetX[Vs + 4] = 0; // yz face
                mdlJetX[Vs + 5] = 0;
                mdlJetX[Vs + 6] = 0;
                mdlJetX[Vs + 7] = 0;
                mdlJetX[Vs + 8] = -100; // zx face
                mdlJetX[Vs + 9] = 100;
                mdlJetX[Vs + 10] = 100;
                mdlJetX[Vs + 11] = -100;

                mdlJetY[0] = 0;
                for (int i = 0; i < 18; i++) { // rings
                    mdlJetY[i + 1] = r[0] * cosTable[i];
                    mdlJetY[i + 19] = r[1] * cosTable[i];
                    mdlJetY[i + 37] = r[2] * cosTable[i];
                    mdlJetY[i + 55] = r[3] * cosTable[i];
                    mdlJetY[i + 73] = r[4] * cosTable[i];
                    mdlJetY[i + 91] = r[5] * cosTable[i];
                    mdlJetY[i + 109] = r[6] * cosTable[i];
                    mdlJetY[i + 127] = r[7] * cosTable[i];
                }

                mdlJetY[145] = r[6];
                mdlJetY[146] = mdlJetY[147] = r[6] + 100;
                mdlJetY[148] = r[7];
                mdlJetY[149] = 0;
                mdlJetY[150] = -20;
                mdlJetY[151] = -20;
                mdlJetY[152] = 0;
                mdlJetY[153] = 0;
                mdlJetY[154] = -20;
                mdlJetY[155] = -20;
                mdlJetY[156] = 0;

                mdlJetY[157] = mdlJetY[160] = r[3] * cosTable[7]; // right wing
                mdlJetY[158] = mdlJetY[159] = r[3] * cosTable[7];
                mdlJetY[161] = mdlJetY[164] = r[3] * cosTable[11]; // left wing
                mdlJetY[162] = mdlJetY[163] = r[3] * cosTable[11];

                // Same construction as case 3; beVs + 1 now uses radius 36 + (16 - 36) / 2 = 26,
                // so y ≈ 26 · cos 320° ≈ 19.9.
                mdlJetY[beVs] = (r[2] + (r[1] - r[2]) / 2) * cosTable[16]; // nose bevel center
                mdlJetY[beVs + 1] = (r[1] + (r[0] - r[1]) / 2) * cosTable[16];
                mdlJetY[beVs + 2] = (r[1] + (r[0] - r[1]) / 2) * cosTable[2];
                mdlJetY[beVs + 3] = (r[2] + (r[1] - r[2]) / 2) * cosTable[2];
                // Side points sit at y = 36 + 12 = 48.
                mdlJetY[beVs + 4] = r[1] + 12; // nose bevel sides
                mdlJetY[beVs + 5] = r[1] + 12;
                mdlJetY[beVs + 6] = r[1] + 12;
                mdlJetY[beVs + 7] = r[1] + 12;

                mdlJetY[Vs - 1] = 0; // engine point
                mdlJetY[Vs] = 100; // xy face
                mdlJetY[Vs + 1] = 100;
                mdlJetY[Vs + 2] = -100;
                mdlJetY[Vs + 3] = -100;
                mdlJetY[Vs + 4] = -100; // yz face
                mdlJetY[Vs + 5] = -100;
                mdlJetY[Vs + 6] = 100;
                mdlJetY[Vs + 7] = 100;
                mdlJetY[Vs + 8] = 0; // zx face
                mdlJetY[Vs + 9] = 0;
                mdlJetY[Vs + 10] = 0;
                mdlJetY[Vs + 11] = 0;

                mdlJetZ[0] = 0;
                for (int i = 0; i < 18; i++) { // rings
                    mdlJetZ[i + 1] = r[0] * sinTable[i];
                    mdlJetZ[i + 19] = r[1] * sinTable[i];
                    mdlJetZ[i + 37] = r[2] * sinTable[i];
                    mdlJetZ[i + 55] = r[3] * sinTable[i];
                    mdlJetZ[i + 73] = r[4] * sinTable[i];
                    mdlJetZ[i + 91] = r[5] * sinTable[i];
                    mdlJetZ[i + 109] = r[6] * sinTable[i];
                    mdlJetZ[i + 127] = r[7] * sinTable[i];
                }
                mdlJetZ[145] = mdlJetZ[146] = mdlJetZ[147] = mdlJetZ[148] = 0;
                // Panel root z is just r[6] = 24 with no slope term; vertex 152 still gets 16 +
                // (-80 / -100) = 16.
                mdlJetZ[149] = r[6];
                mdlJetZ[150] = mdlJetZ[151] = r[6] + 100;
                mdlJetZ[152] = r[7] + (r[7] - r[6]) * 10 / (xPos[7] - xPos[6]);
                mdlJetZ[153] =  -r[6];
                mdlJetZ[154] = -(r[6] + 100);
                mdlJetZ[155] = -(r[6] + 100);
                mdlJetZ[156] = -(r[7] + (r[7] - r[6]) * 10 / (xPos[7] - xPos[6]));

                mdlJetZ[157] = r[3] * sinTable[7]; // right wing
                mdlJetZ[158] = (r[3] + 400) * sinTable[7];
                // The trailing tip and root use r[5] = 32: 432 · sin 140° ≈ 277.7 and 32 · sin
                // 140° ≈ 20.6.
                mdlJetZ[159] = (r[5] + 400) * sinTable[7];
                mdlJetZ[160] = r[5] * sinTable[7];

                mdlJetZ[161] = r[3] * sinTable[11]; // left wing
                mdlJetZ[162] = (r[3] + 400) * sinTable[11];
                mdlJetZ[163] = (r[5] + 400) * sinTable[11];
                mdlJetZ[164] = r[5] * sinTable[11];

                mdlJetZ[beVs] = (r[2] + (r[1] - r[2]) / 2) * sinTable[16]; // nose bevel center
                mdlJetZ[beVs + 1] = (r[1] + (r[0] - r[1]) / 2) * sinTable[16];
                mdlJetZ[beVs + 2] = (r[1] + (r[0] - r[1]) / 2) * sinTable[2];
                mdlJetZ[beVs + 3] = (r[2] + (r[1] - r[2]) / 2) * sinTable[2];
                // Side points at z = ±5, half of case 3's spread.
                mdlJetZ[beVs + 4] = -5; // nose bevel sides
                mdlJetZ[beVs + 5] = -5;
                mdlJetZ[beVs + 6] = 5;
                mdlJetZ[beVs + 7] = 5;

                mdlJetZ[Vs - 1] = 0; // engine point
                mdlJetZ[Vs] = 0; // xy face
                mdlJetZ[Vs + 1] = 0;
                mdlJetZ[Vs + 2] = 0;
                mdlJetZ[Vs + 3] = 0;
                mdlJetZ[Vs + 4] = -100; // yz face
                mdlJetZ[Vs + 5] = 100;
                mdlJetZ[Vs + 6] = 100;
                mdlJetZ[Vs + 7] = -100;
                mdlJetZ[Vs + 8] = -100; // zx face
                mdlJetZ[Vs + 9] = -100;
                mdlJetZ[Vs + 10] = 100;
                mdlJetZ[Vs + 11] = 100;

                jets = 1;
                jetPosX = new double[1];
                jetPosY = new double[1];
                jetPosZ = new double[1];

                // One nozzle point on the axis at the last station.
                jetPosX[0] = xPos[7];
                jetPosY[0] = 0;
                jetPosZ[0] = 0;
                headVtx = 0;
                // Tail is the engine point 173, as in case 3.
                tailVtx = Vs - 1;
                leftVtx = 162;
                rightVtx = 158;
                maxR = 520;

                vertices = new Vertex[allVs];
                faces = new Face[Fs];
                lines = new Line[Ls];

                col = new int[Fs];
                colR = new int[Fs];
                colG = new int[Fs];
                colB = new int[Fs];

                // Scales body, bevel and engine points and the nozzle point by 0.4, 0.5 and 0.4.
                for (int i = 0; i < Vs; i++) {
                    mdlJetX[i] *= 0.4;
                    mdlJetY[i] *= 0.5;
                    mdlJetZ[i] *= 0.4;
                    if (i < jets) {
                        jetPosX[i] *= 0.4;
                        jetPosY[i] *= 0.5;
                        jetPosZ[i] *= 0.4;
                    }
                }
                // Halved to 260.
                maxR *= 0.5;

                for (int i = 0; i < allVs; i++)
                    vertices[i] = new Vertex();

                // Body faces get 0xaaeeff, fin and panels 0xbbeeff, wings 0xbbffff.
                for (int i = 0; i < 145; i++)
                    col[i] = 0xaaeeff; // body
                for (int i = 145; i < 151; i++)
                    col[i] = 0xbbeeff; // wing panel 1
                for (int i = 151; i < 155; i++)
                    col[i] = 0xbbffff; // wing panel 2

                // GlassCol covers only the eleven bevel faces.
                GlassCol = 0x88ccee;
                for (int i = 155; i < Fs; i++)
                    col[i] = GlassCol;

                // Nose fan, built as in case 1.
                for (int i = 0; i < 17; i++)
                    faces[i] = new Face(vertices[0], vertices[i + 2], vertices[i + 1]);
                faces[17] = new Face(vertices[0], vertices[1], vertices[18]);
                for (int i = 0; i < 17; i++) {
                    faces[i + 18] = new Face(vertices[i + 19], vertices[i + 1], vertices[i + 2], vertices[i + 20]);
                    faces[i + 18 * 2] = new Face(vertices[i + 37], vertices[i + 19], vertices[i + 20], vertices[i + 38]);
                    faces[i + 18 * 3] = new Face(vertices[i + 55], vertices[i + 37], vertices[i + 38], vertices[i + 56]);
                    faces[i + 18 * 4] = new Face(vertices[i + 73], vertices[i + 55], vertices[i + 56], vertices[i + 74]);
                    faces[i + 18 * 5] = new Face(vertices[i + 91], vertices[i + 73], vertices[i + 74], vertices[i + 92]);
                    faces[i + 18 * 6] = new Face(vertices[i + 109], vertices[i + 91], vertices[i + 92], vertices[i + 110]);
                    faces[i + 18 * 7] = new Face(vertices[i + 127], vertices[i + 109], vertices[i + 110], vertices[i + 128]);
                }
                // Wrap quads for position 17 of each band.
                faces[35] = new Face(vertices[36], vertices[18], vertices[1], vertices[19]);
                faces[18 * 3 - 1] = new Face(vertices[54], vertices[36], vertices[19], vertices[37]);
                faces[18 * 4 - 1] = new Face(vertices[72], vertices[54], vertices[37], vertices[55]);
                faces[18 * 5 - 1] = new Face(vertices[90], vertices[72], vertices[55], vertices[73]);
                faces[18 * 6 - 1] = new Face(vertices[108], vertices[90], vertices[73], vertices[91]);
                faces[18 * 7 - 1] = new Face(vertices[126], vertices[108], vertices[91], vertices[109]);
                faces[18 * 8 - 1] = new Face(vertices[144], vertices[126], vertices[109], vertices[127]);
                faces[18 * 8] = new Face(vertices[127], vertices[128], vertices[129], vertices[130],
                        vertices[131], vertices[132], vertices[133], vertices[134],
                        vertices[135], vertices[136], vertices[137], vertices[138],
                        vertices[139], vertices[140], vertices[141], vertices[142],
                        vertices[143], vertices[144]); // engine

                // Reversed face pairs for fin, panels and wings.
                faces[145] = new Face(vertices[145], vertices[146], vertices[147], vertices[148]);
                faces[146] = new Face(vertices[148], vertices[147], vertices[146], vertices[145]);

                faces[147] = new Face(vertices[149], vertices[150], vertices[151], vertices[152]);
                faces[148] = new Face(vertices[152], vertices[151], vertices[150], vertices[149]);

                faces[149] = new Face(vertices[153], vertices[154], vertices[155], vertices[156]);
                faces[150] = new Face(vertices[156], vertices[155], vertices[154], vertices[153]);

                faces[151] = new Face(vertices[157], vertices[158], vertices[159], vertices[160]);
                faces[152] = new Face(vertices[160], vertices[159], vertices[158], vertices[157]);
                wingRFace = 151;

                faces[153] = new Face(vertices[161], vertices[162], vertices[163], vertices[164]);
                faces[154] = new Face(vertices[164], vertices[163], vertices[162], vertices[161]);
                wingLFace = 153;

                // nose bevel
                faces[155] = new Face(vertices[54],  vertices[beVs + 4], vertices[beVs + 7], vertices[38]);

                // Bevel faces reuse case 3's topology exactly; only the bevel coordinates differ.
                faces[156] = new Face(vertices[beVs], vertices[beVs + 4], vertices[54]);
                faces[157] = new Face(vertices[beVs], vertices[beVs + 5], vertices[beVs + 4]);
                faces[158] = new Face(vertices[beVs + 1], vertices[beVs + 5], vertices[beVs]);
                faces[159] = new Face(vertices[18], vertices[beVs + 5], vertices[beVs + 1]);

                // The 40-degree side of the bevel, mirroring faces 156 to 159.
                faces[160] = new Face(vertices[2], vertices[beVs + 6], vertices[beVs + 5], vertices[18]);
                faces[161] = new Face(vertices[beVs + 2], vertices[beVs + 6], vertices[2]);
                faces[162] = new Face(vertices[beVs + 3], vertices[beVs + 6], vertices[beVs + 2]);
                faces[163] = new Face(vertices[beVs + 3], vertices[beVs + 7], vertices[beVs + 6]);
                faces[164] = new Face(vertices[38], vertices[beVs + 7], vertices[beVs + 3]);

                // Top quad over the lifted side points.
                faces[165] = new Face(vertices[beVs + 4], vertices[beVs + 5],
                        vertices[beVs + 6], vertices[beVs + 7]);

                // Reference squares at vertices 174 to 185.
                xyFace = new Face(vertices[Vs], vertices[Vs + 1],
                        vertices[Vs + 2],
                        vertices[Vs + 3]);
                yzFace = new Face(vertices[Vs + 4], vertices[Vs + 5],
                        vertices[Vs + 6],
                        vertices[Vs + 7]);
                zxFace = new Face(vertices[Vs + 8], vertices[Vs + 9],
                        vertices[Vs + 10],
                        vertices[Vs + 11]);

                // Same 144 lengthwise lines; the bevel gets none.
                for (int i = 0; i < 18; i++) {
                    lines[i] = new Line(vertices[0], vertices[i + 1]);// rings
                    lines[i + 18] = new Line(vertices[i + 1], vertices[i + 19]);
                    lines[i + 18 * 2] = new Line(vertices[i + 19], vertices[i + 37]);
                    lines[i + 18 * 3] = new Line(vertices[i + 37], vertices[i + 55]);
                    lines[i + 18 * 4] = new Line(vertices[i + 55], vertices[i + 73]);
                    lines[i + 18 * 5] = new Line(vertices[i + 73], vertices[i + 91]);
                    lines[i + 18 * 6] = new Line(vertices[i + 91], vertices[i + 109]);
                    lines[i + 18 * 7] = new Line(vertices[i + 109], vertices[i + 127]);
                }

                // Right wing lines at 144 to 146, left at 147 to 149.
                wingLs = 3;
                lines[18 * 8] = new Line(vertices[157], vertices[158]);
                lines[18 * 8 + 1] = new Line(vertices[158], vertices[159]);
                lines[18 * 8 + 2] = new Line(vertices[159], vertices[160]);
                wingRLine = 18 * 8;

                lines[18 * 8 + 3] = new Line(vertices[161], vertices[162]);
                lines[18 * 8 + 4] = new Line(vertices[162], vertices[163]);
                lines[18 * 8 + 5] = new Line(vertices[163], vertices[164]);
                wingLLine = 18 * 8 + 3;
                break;
            }
            default:
                break;
        }
    }

	/**
	 * Transforms every model point, reference squares included, into world space, then finds the
	 * lowest body vertex and the unit heading. Posture must have run after the last change to
	 * alpha, ganma or their base angles, because the alpha and ganma sines and cosines come from
	 * its cache.
	 */
	public void VtxPos() {
		// beta has no cached sine or cosine, so it is evaluated here on each call.
		double sinBeta = Math.sin(beta);
		double cosBeta = Math.cos(beta);
		for (int i=0; i<allVs; i++) {
			// World = R · model + C with R = Ry(beta) · Rz(ganmaSum) · Rx(alphaSum): turn about x
			// first, then z, then y. With all angles zero a point lands at (x + CX, y + CY, z +
			// CZ); with only ganmaSum = 90° the direction (1, 0, 0) becomes (0, 1, 0), pointing
			// up.
			vertices[i].rx = mdlJetX[i]*cosBeta*cosGanma 
							+ mdlJetY[i]*(sinAlpha*sinBeta-cosAlpha*cosBeta*sinGanma) 
							+ mdlJetZ[i]*(cosAlpha*sinBeta+sinAlpha*cosBeta*sinGanma) + CX;
			vertices[i].ry = mdlJetX[i]*sinGanma + mdlJetY[i]*(cosAlpha*cosGanma) 
							+ mdlJetZ[i]*(-sinAlpha*cosGanma) + CY;
			vertices[i].rz = mdlJetX[i]*(-sinBeta*cosGanma) 
							+ mdlJetY[i]*(cosAlpha*sinBeta*sinGanma+sinAlpha*cosBeta) 
							+ mdlJetZ[i]*(cosAlpha*cosBeta-sinAlpha*sinBeta*sinGanma) + CZ;
		}
		// Linear scan over body indices 1 to Vs - 1, starting from vertex 0; the strict less-than
		// keeps the lower index on ties, and the reference squares are never candidates.
		lowestVtx = vertices[0];
		lowestVtxNo = 0;
		for (int i=1; i<Vs; i++) {
			if (vertices[i].ry < lowestVtx.ry) {
				lowestVtx = vertices[i];
				lowestVtxNo = i;
			}
		}
		// Head and tail are distinct points in every model, so dist is positive and the divisions
		// below are defined.
		double dist = distancePP(vertices[headVtx].rx - vertices[tailVtx].rx, 
								 vertices[headVtx].ry - vertices[tailVtx].ry, 
								 vertices[headVtx].rz - vertices[tailVtx].rz);
		// Dividing by dist gives (vecX, vecY, vecZ) unit length, the form angleBase expects for
		// its rotation axis.
		vecX = (vertices[headVtx].rx - vertices[tailVtx].rx)/dist;
		vecY = (vertices[headVtx].ry - vertices[tailVtx].ry)/dist;
		vecZ = (vertices[headVtx].rz - vertices[tailVtx].rz)/dist;
	}
	/**
	 * Maps one model-space point (vtxX, vtxY, vtxZ) through the same rotation and offset as VtxPos
	 * and stores the result in explCX, explCY and explCZ.
	 */
	public void explPos(double vtxX, double vtxY, double vtxZ) {
		// These locals shadow the cached sine and cosine fields and are recomputed from alphaSum
		// and ganmaSum on every call.
		double sinAlpha = Math.sin(alphaSum);
		double cosAlpha = Math.cos(alphaSum);
		double sinBeta = Math.sin(beta);
		double cosBeta = Math.cos(beta);
		double sinGanma = Math.sin(ganmaSum);
		double cosGanma = Math.cos(ganmaSum);
		// The same matrix rows as VtxPos, so a nozzle point from jetPosX, jetPosY and jetPosZ
		// lands where it would as a mesh vertex.
		explCX = vtxX*cosBeta*cosGanma 
		+ vtxY*(sinAlpha*sinBeta-cosAlpha*cosBeta*sinGanma) 
		+ vtxZ*(cosAlpha*sinBeta+sinAlpha*cosBeta*sinGanma) + CX;
		explCY = vtxX*sinGanma + vtxY*(cosAlpha*cosGanma) 
		 + vtxZ*(-sinAlpha*cosGanma) + CY;
		explCZ = vtxX*(-sinBeta*cosGanma) 
		+ vtxY*(cosAlpha*sinBeta*sinGanma+sinAlpha*cosBeta) 
		+ vtxZ*(cosAlpha*cosBeta-sinAlpha*sinBeta*sinGanma) + CZ;
	}
	/**
	 * Inverts VtxPos for one vertex: sets CX, CY and CZ so model vertex lowestVtxNo, rotated by
	 * the current angles, lands on the world position lowestVtx still holds from the last VtxPos.
	 * Calling Posture with new angles, then this, then VtxPos makes the mesh turn about that
	 * vertex.
	 */
	public void CenterPos() {
		double sinBeta = Math.sin(beta);
		double cosBeta = Math.cos(beta);
		int no = lowestVtxNo;
		// Each offset is the world coordinate minus the rotated model offset. If lowestVtx.ry is 5
		// and the rotated model y is -12, CY becomes 17, and the next VtxPos puts that vertex back
		// at -12 + 17 = 5.
		CX = lowestVtx.rx - (mdlJetX[no]*cosBeta*cosGanma 
		+ mdlJetY[no]*(sinAlpha*sinBeta-cosAlpha*cosBeta*sinGanma) 
		+ mdlJetZ[no]*(cosAlpha*sinBeta+sinAlpha*cosBeta*sinGanma)); 
		CY = lowestVtx.ry - (mdlJetX[no]*sinGanma + mdlJetY[no]*(cosAlpha*cosGanma) 
		 + mdlJetZ[no]*(-sinAlpha*cosGanma)); 
		CZ = lowestVtx.rz - (mdlJetX[no]*(-sinBeta*cosGanma) 
		+ mdlJetY[no]*(cosAlpha*sinBeta*sinGanma+sinAlpha*cosBeta) 
		+ mdlJetZ[no]*(cosAlpha*cosBeta-sinAlpha*sinBeta*sinGanma)); 
	}
	/**
	 * Derives alphaBase and ganmaBase from how the three jetBase points tilt: rotates them by
	 * Ry(alphaRelative) · Rz(ganmaRelative), then by betaRel about the axis (vecX, vecY, vecZ),
	 * and converts the height differences across the 160 width and 200 length into angles with
	 * asin. The axis parameters shadow the fields and must form a unit vector.
	 */
	public void angleBase(double alphaRelative, double ganmaRelative, double vecX, double vecY, double vecZ) {
		double []px = new double[3];
		double []py = new double[3];
		double []pz = new double[3];
		double []turnedY = new double[3];
		double sinAlphaRel = Math.sin(alphaRelative);
		double cosAlphaRel = Math.cos(alphaRelative);
		double sinGanmaRel = Math.sin(ganmaRelative);
		double cosGanmaRel = Math.cos(ganmaRelative);
		// betaRel is beta minus alphaRelative wrapped once toward -π to π; beta = 170° with
		// alphaRelative = -30° gives 200°, wrapped to -160°.
		double betaRel = beta - alphaRelative;
		betaRel = corrAngle180(betaRel);
		double sinBetaRel = Math.sin(betaRel);
		double cosBetaRel = Math.cos(betaRel);
		
		// Only each point's y after the axis rotation is kept, since the base angles depend on
		// heights alone.
		for (int i=0; i<3; i++) {
			// px, py and pz are the point after Ry(alphaRelative) · Rz(ganmaRelative); the
			// jetBaseY terms add nothing because every jetBaseY is 0.
			px[i] = jetBaseX[i]*cosAlphaRel*cosGanmaRel 
						+ jetBaseY[i]*(-cosAlphaRel*sinGanmaRel) 
						+ jetBaseZ[i]*(sinAlphaRel);
			// py has no z term because Ry leaves y unchanged and Rz mixes only x and y.
			py[i] = jetBaseX[i]*sinGanmaRel + jetBaseY[i]*cosGanmaRel;
			pz[i] = jetBaseX[i]*(-sinAlphaRel*cosGanmaRel) 
						+ jetBaseY[i]*(sinAlphaRel*sinGanmaRel) 
						+ jetBaseZ[i]*(cosAlphaRel);
			// y component after rotating by betaRel about the (vecX, vecY, vecZ) axis
			turnedY[i] = px[i]*((1-cosBetaRel)*vecX*vecY+sinBetaRel*vecZ) 
						+ py[i]*(cosBetaRel+(1-cosBetaRel)*vecY*vecY) 
						+ pz[i]*((1-cosBetaRel)*vecZ*vecY-sinBetaRel*vecX);
		}
		// Points 0 and 1 differ only by 160 in z, so this difference never exceeds 160 in size.
		// Example: betaRel = 30° about the axis (1, 0, 0) with both relative angles 0 lifts point
		// 0 by 160 · sin 30° = 80, so alphaBase = asin(0.5) = 30°.
		double dAlpha = turnedY[0] - turnedY[1];
		alphaBase = Math.asin(dAlpha/jetBaseWidth);
		// Points 1 and 2 differ only by 200 in x. Example: ganmaRelative = 30° with betaRel and
		// alphaRelative 0 gives py = x · sin 30°, -70 for point 1 and 30 for point 2, so 100 / 200
		// = 0.5 and ganmaBase = 30°.
		double dGanma = turnedY[2] - turnedY[1];
		ganmaBase = Math.asin(dGanma/jetBaseLength);
		// Posture runs last so the new base angles reach alphaSum, ganmaSum and the cached sines
		// and cosines before VtxPos or CenterPos reads them.
		Posture();
	}
	/**
	 * Adds the base angles to alpha and ganma, wraps each sum, caches its cosine and sine and sets
	 * the reverse flags; VtxPos and CenterPos read this cache, so it must run after any angle
	 * change.
	 */
	public void Posture() {
		alphaSum = alpha + alphaBase;
		alphaSum = corrAngle180(alphaSum);
		cosAlpha = Math.cos(alphaSum);
		sinAlpha = Math.sin(alphaSum);
		// Example: alpha = 170° and alphaBase = 20° sum to 190°, wrapped to -170°; its magnitude
		// exceeds 90°, so isAlphaReverse becomes true.
		isAlphaReverse = abs(alphaSum) > PaiHalf ? true:false;
		// The same wrap, cache and flag steps for ganma plus ganmaBase.
		ganmaSum = ganma + ganmaBase;
		ganmaSum = corrAngle180(ganmaSum);
		cosGanma = Math.cos(ganmaSum);
		sinGanma = Math.sin(ganmaSum);
		isGanmaReverse = abs(ganmaSum) > PaiHalf ? true:false;
		// True when exactly one sum lies beyond a quarter turn: 100° with 10° gives true, while
		// 100° with 120° gives false.
		isReverse = isAlphaReverse ^ isGanmaReverse;
	}
	/**
	 * Euclidean length of (dx, dy, dz), used by VtxPos to normalise the heading.
	 */
	double distancePP(double dx, double dy, double dz) {
		return Math.sqrt(dx*dx + dy*dy + dz*dz);
	}
	/**
	 * Shifts an angle by at most one full turn, so the result lies in -π to π only for inputs
	 * between -3π and 3π; 190° becomes -170°, and exactly π or -π is returned unchanged.
	 */
	private double corrAngle180(double angle) {
		if (angle > Math.PI) {
			return (angle - Math.PI*2);
		} else if (angle < -Math.PI) {
			return (angle + Math.PI*2);
		} else {
			return angle;
		}
	}
	private final static int abs(int val) { return (val>0)?val:-val; }
	/**
	 * Magnitude of a double, used by Posture to compare the wrapped sums against PaiHalf.
	 */
	private final static double abs(double val) { return (val>0.0d)?val:-val; }
}
